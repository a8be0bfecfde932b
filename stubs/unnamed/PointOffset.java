// Stand-in: a point of an illustration's shape (x and y in the illustration's units).
package unnamed;

public final class PointOffset {
    public final double x;
    public final double y;

    public PointOffset(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
