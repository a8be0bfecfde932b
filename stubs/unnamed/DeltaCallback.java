// Stand-in for the UI library's scroll delta consumers: kind 18 moves a scroll state's value by the delta within 0..max and returns the part it used (the whole delta when it was not clamped); the fraction left over is kept for the next delta.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeltaCallback implements Function1 {
    private final Object target;
    private final byte kind;

    public DeltaCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind != 18) {
            throw new IllegalStateException("DeltaCallback kind " + this.kind);
        }
        ScrollableController state = (ScrollableController) this.target;
        float delta = ((Number) arg).floatValue();
        int value = state.sizeState.get();
        float absolute = value + delta + state.lastDelta;
        float clamped = Math.max(0.0f, Math.min(absolute, (float) state.limit.get()));
        float consumed = clamped - value;
        int consumedInt = Math.round(consumed);
        state.sizeState.set(value + consumedInt);
        state.lastDelta = consumed - consumedInt;
        return absolute != clamped ? consumed : delta;
    }
}
