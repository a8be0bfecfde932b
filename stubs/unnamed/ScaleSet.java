package unnamed;

/** Stand-in for TV material's ButtonScale: the scale when focused and when pressed. */
public final class ScaleSet extends Paddings implements SurfaceScale {
    public final float focusedScale;
    public final float pressedScale;

    public ScaleSet(float focusedScale, float pressedScale) {
        this.focusedScale = focusedScale;
        this.pressedScale = pressedScale;
    }
}
