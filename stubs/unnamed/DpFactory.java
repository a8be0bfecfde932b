// Stand-in for Compose's shape factories under this holder's name: circle is CircleShape (fully rounded), rounded(dp) a RoundedCornerShape of that corner (see Shapes).
package unnamed;

public final class DpFactory {
    public static final ShapeSpec circle = Shapes.ROUNDED;

    private DpFactory() {
    }

    public static ShapeSpec rounded(float corner) {
        return Shapes.rounded(corner);
    }
}
