package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A selection callback (kind 11): the wallet picked in the list goes to onSelect. */
public final class SelectionHandler implements Function1 {
    public final Function1 onSelect;
    public final byte kind;

    public SelectionHandler(Function1 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selected) {
        this.onSelect.invoke(selected);
        return Unit.INSTANCE;
    }
}
