/*
 * Holds one animation's tag, interpolator, duration and current progress. Callers set the raw
 * progress and read it back mapped through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TweenState {
    public final Interpolator interpolator;
    public final int tag;
    public final long durationMs;

    public float progress;

    public TweenState(final int tag, final Interpolator interpolator, final long durationMs) {
        this.tag = tag;
        this.interpolator = interpolator;
        this.durationMs = durationMs;
    }

    /**
     * Returns 1. Subclasses may override it, since the method is not final.
     */
    public float getMaxProgress() {
        return 1f;
    }

    public long getDuration() {
        return durationMs;
    }

    /**
     * The value is stored as given, with no clamping to the range 0 to getMaxProgress.
     */
    public void setProgress(final float progress) {
        this.progress = progress;
    }

    public float getInterpolatedProgress() {
        // A null interpolator returns the raw progress.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getTag() {
        return tag;
    }
}
