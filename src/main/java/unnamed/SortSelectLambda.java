package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An option row's click (kind 0: a reconnect policy's row): hands the option to onSelect. */
public final class SortSelectLambda implements Function0 {
    public final Function1 onSelect;
    public final Object option;
    public final byte kind;

    public SortSelectLambda(Function1 onSelect, Object option, byte kind) {
        this.onSelect = onSelect;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;
    }
}
