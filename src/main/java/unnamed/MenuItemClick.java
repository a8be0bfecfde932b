package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A menu item's click (kind 1): the item goes to the click callback. */
public final class MenuItemClick implements Function0 {
    public final Function1 onItemClick;
    public final Object item;
    public final byte kind;

    public MenuItemClick(Function1 onItemClick, Object item, byte kind) {
        this.onItemClick = onItemClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onItemClick.invoke(this.item);
        return Unit.INSTANCE;
    }
}
