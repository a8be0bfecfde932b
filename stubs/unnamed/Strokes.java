package unnamed;

/** Stand-in for Compose's BorderStroke(width, color). */
public final class Strokes {
    private Strokes() {
    }

    public static StrokeSpec of(float width, long color) {
        return new StrokeSpec(width, color);
    }
}
