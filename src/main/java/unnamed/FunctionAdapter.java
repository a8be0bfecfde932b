package unnamed;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final byte mode;
    public final bf2 delegate;

    public FunctionAdapter(bf2 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        // Both modes make the same call, so delegate must be a SwitchLambda or apply throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return (wg4) ((SwitchLambda) this.delegate).invoke(obj);
            default:
                return (wg4) ((SwitchLambda) this.delegate).invoke(obj);
        }
    }
}
