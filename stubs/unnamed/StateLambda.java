// Stand-in for a lazy layout's item-provider block (kind 12): it reads the current item provider from its state.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final State state;
    public final byte kind;

    public StateLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.state.getValue();
    }
}
