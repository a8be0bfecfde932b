// Stand-in for a semantics click action over an action state (kind 0): runs the state's action when it has one; true when it ran.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateActionLambda implements Function0 {
    public final ActionState state;
    public final byte kind;

    public StateActionLambda(ActionState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (state instanceof Function0) {
            ((Function0) state).invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
