// Stand-in for the UI library's draggable state: each drag delta goes to the latest delta callback (the derived state's value); the stand-in has no pointer input, so only a caller's dispatch moves it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragState {
    public final StateSource onDelta;
    public final DragRange range;

    public DragState(StateSource onDelta, DragRange range) {
        this.onDelta = onDelta;
        this.range = range;
    }

    /** Hands a delta to the callback; returns what it consumed. */
    public float dispatchRawDelta(float delta) {
        return ((Number) ((Function1) this.onDelta.getValue()).invoke(delta)).floatValue();
    }
}
