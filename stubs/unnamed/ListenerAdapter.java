// Stand-in for the animation library's merged onCancel lambda (kind 2 of SuspendAnimation's animate): cancelling stops the animation state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerAdapter implements Function0<Unit> {
    public final AnimationStateHolder state;
    public final byte kind;

    public ListenerAdapter(AnimationStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.state.isRunning = false;
        return Unit.INSTANCE;
    }
}
