package unnamed;

import android.view.animation.Interpolator;

public abstract class TweenState {
    public final Interpolator interpolator;
    public final int tag;
    public final short durationMs;
    private final long fullDurationMs;

    public float progress;

    public TweenState(final int tag, final Interpolator interpolator, final long durationMs) {
        this.tag = tag;
        this.interpolator = interpolator;
        // The duration is narrowed to a short, so values above 32767 ms wrap negative.
        this.durationMs = (short) durationMs;
        this.fullDurationMs = durationMs;
    }

    public float getMaxProgress() {
        return 1f;
    }

    public long getDuration() {
        return fullDurationMs;
    }

    public void setProgress(final float progress) {
        this.progress = progress;
    }

    public float getInterpolatedProgress() {
        // Without an interpolator, progress is returned unchanged.
        return interpolator != null ? interpolator.getInterpolation(progress) : progress;
    }

    public int getTag() {
        return tag;
    }
}
