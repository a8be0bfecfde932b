package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final byte mode;
    public final Function1 delegate;

    public FunctionAdapter(Function1 delegate, byte mode) {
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
