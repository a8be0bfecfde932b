// Stand-in: a derived state's calculation (kind 8: the latest value of an updated state, read each time).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedLambda implements Function0 {
    public final State state;
    public final byte kind;

    public DerivedLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
