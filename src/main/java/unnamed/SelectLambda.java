package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A selection handed to a callback. Kinds 0 and 1 (a DNS provider's row) and 7 (the TV home's
 * selection card) call onSelect with their value; kinds 12 (the servers' sort menu) and 14 (the
 * cities') get the menu's chosen index and call onSelect with that option's key.
 */
public final class SelectLambda implements Function0, Function1 {
    public final Function1 onSelect;
    public final Object value;
    public final byte kind;

    public SelectLambda(Function1 onSelect, Object value, byte kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.kind = kind;
    }

    public SelectLambda(Function1 onSelect, byte kind) {
        this(onSelect, null, kind);
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object index) {
        List options = this.kind == 12 ? ListSorts.OPTIONS : SortMenus.SORT_OPTIONS;
        this.onSelect.invoke(((OptionPair) options.get(((Number) index).intValue())).key);
        return Unit.INSTANCE;
    }
}
