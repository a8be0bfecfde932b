// Stand-in for a kind-switch save lambda of a state saver: kind 29 saves a scroll state as its position.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SaveLambda implements Function2 {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 29:
                return ((ScrollableController) value).sizeState.get();
            default:
                throw new IllegalStateException("no save lambda of kind " + this.kind);
        }
    }
}
