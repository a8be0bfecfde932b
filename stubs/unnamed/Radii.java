package unnamed;

/** Stand-in for the app's corner-radius shapes: the small rounded shape (8 dp, Material's small shape). */
public final class Radii {
    public static final ShapeSpec SMALL = Shapes.rounded(8.0f);

    private Radii() {
    }
}
