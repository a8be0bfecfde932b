package unnamed;

/** The app's shapes. */
public final class AppShapes {
    /** A focused label's outline. */
    public static final ShapeSpec focusShape = Shapes.rounded(8.0f);
    /** A tile's corners. */
    public static final ShapeSpec rounded = Shapes.rounded(12.0f);

    private AppShapes() {
    }
}
