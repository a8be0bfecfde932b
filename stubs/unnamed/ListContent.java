// Stand-in for the settings list content (a LazyColumn builder, kind 1): one row per item; a click hands the item to onItemClick, the row's action to onItemAction.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListContent implements Function1 {
    public final ScreenItems items;
    public final Function1 onItemClick;
    public final Function1 onItemAction;
    public final byte kind;

    public ListContent(ScreenItems items, Function1 onItemClick, Function1 onItemAction, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope list = (ListScope) scope;
        for (final Object item : items) {
            list.item(item, null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                NodeEmitter.open(c, MeasurePolicy.row(ArrangementValue.START, null), EmptyModifier.INSTANCE.then(new ClickableElement(() -> onItemClick.invoke(item), true)));
                NodeEmitter.text(c, String.valueOf(item), EmptyModifier.INSTANCE);
                NodeEmitter.leaf(c, MeasurePolicy.TEXT, EmptyModifier.INSTANCE.then(new ClickableElement(() -> onItemAction.invoke(item), true)));
                c.end(true);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
