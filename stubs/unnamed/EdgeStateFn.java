// Stand-in for the UI library's scroll edge calculations: kind 0 says the scroll state is at its start (value 0), kind 1 at its end (value at max).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EdgeStateFn implements Function0 {
    private final ScrollableController state;
    private final byte kind;

    public EdgeStateFn(ScrollableController state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = this.state.sizeState.get();
        return this.kind == 0 ? value <= 0 : value >= this.state.limit.get();
    }
}
