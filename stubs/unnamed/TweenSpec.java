package unnamed;

/** Stand-in for Compose's TweenSpec: duration, delay and easing (animations snap here). */
public final class TweenSpec implements androidx.compose.animation.core.AnimationSpec<Float>, FiniteAnimationSpec, RepeatSpec {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    /**
     * Takes any easing object, null included, where Compose's TweenSpec requires a non-null
     * Easing.
     */
    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TweenSpec && ((TweenSpec) other).durationMillis == this.durationMillis && ((TweenSpec) other).delay == this.delay
                && java.util.Objects.equals(((TweenSpec) other).easing, this.easing);
    }

    @Override
    public int hashCode() {
        return (this.durationMillis * 31 + this.delay) * 31 + java.util.Objects.hashCode(this.easing);
    }
}
