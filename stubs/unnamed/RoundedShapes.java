// Stand-in for a holder of the UI library's RoundedCornerShape(dp) factory under the tree's names.
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape rounded(float corner) {
        return new RoundedShape(corner);
    }

    public static RoundedShape b(float corner) {
        return new RoundedShape(corner);
    }
}
