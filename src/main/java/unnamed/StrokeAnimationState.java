package unnamed;

public final class StrokeAnimationState {

    public long startTime;

    public float startX;
    public float startY;
    public float endX;
    public float endY;

    /**
     * Scale starts at 1 and stroke width at 8 until set.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;

    public float strokeWidth = 8f;
    public float strokeOffset;

    public StrokeAnimationState() {
        // read first so TimeDefaults is initialised before its default is taken
        int stable = TimeDefaults.stable;
        this.startTime = TimeDefaults.defaultValue;
    }
}
