// Stand-in for Compose's IntRect: left, top, right and bottom in pixels.
package unnamed;

public class Bounds {
    public static final Bounds ZERO = new Bounds(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Only the width is given; Compose's IntRect also gives height, size and center.
     */
    public int width() {
        return this.right - this.left;
    }

    public int getWidth() {
        return width();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds o = (Bounds) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
