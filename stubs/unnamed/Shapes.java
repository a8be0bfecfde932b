package unnamed;

/** Stand-in for Compose's shapes: RectangleShape, RoundedCornerShape(size) and a default rounded shape. */
public final class Shapes {
    public static final ShapeSpec rectangle = new ShapeSpec(0.0f);
    public static final ShapeSpec ROUNDED = new ShapeSpec(50.0f);

    private Shapes() {
    }

    public static ShapeSpec rounded(float corner) {
        return new ShapeSpec(corner);
    }
}
