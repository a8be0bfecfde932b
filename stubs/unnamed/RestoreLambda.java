// Stand-in for a kind-switch restore lambda of a state saver: kind 26 makes a scroll state at the saved position.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RestoreLambda implements Function1 {
    public final byte kind;

    public RestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (this.kind) {
            case 26:
                return new ScrollableController((Integer) saved);
            default:
                throw new IllegalStateException("no restore lambda of kind " + this.kind);
        }
    }
}
