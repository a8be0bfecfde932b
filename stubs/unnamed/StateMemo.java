// Stand-in for a merged kind-switch semantics block: kind 25 gives the node its text as content description.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateMemo implements Function1 {
    public final Object value;
    public final byte kind;

    public StateMemo(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.kind) {
            case 25:
                SemanticsSetters.setContentDescription(scope, (String) this.value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateMemo kind " + this.kind + " is not written");
        }
    }
}
