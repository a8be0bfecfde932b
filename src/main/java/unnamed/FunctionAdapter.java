/*
 * Adapts a wrapped Kotlin function to Java's Function and to Function0. The Function1 constructor
 * serves apply. The Function0 constructor serves invoke.
 */
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function, Function0 {
    public final byte mode;
    public final Function1 delegate;
    /** The click action a semantics onClick wraps (mode 21). */
    public final Function0 action;

    /**
     * Only apply may be used on this instance. action stays null, so invoke would throw.
     */
    public FunctionAdapter(Function1 delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
        this.action = null;
    }

    public FunctionAdapter(Function0 action, byte mode) {
        this.mode = mode;
        this.delegate = null;
        this.action = action;
    }

    /** Mode 21: the semantics click action runs the wrapped action and reports it handled. */
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches do the same thing, so the mode byte has no effect on apply. Each casts the
        // delegate to SwitchLambda and its result to wg4.
        switch (this.mode) {
            case 0:
                return (wg4) ((SwitchLambda) this.delegate).invoke(obj);
            default:
                return (wg4) ((SwitchLambda) this.delegate).invoke(obj);
        }
    }
}
