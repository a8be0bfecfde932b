// Stand-in: RoundedCornerShape(size) under this holder's name.
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static ShapeSpec rounded(float corner) {
        return Shapes.rounded(corner);
    }
}
