package unnamed;

/** Stand-in for Compose's BorderStroke: a width and a colour. */
public final class StrokeSpec {
    public final float width;
    public final long color;

    public StrokeSpec(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
