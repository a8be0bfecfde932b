// Stand-in for the shapes of a column of shimmer placeholders under this holder's name: the item at index of count keeps round outer corners (top for the first, bottom for the last) and square inner ones.
package unnamed;

public final class ShimmerShapes {
    static final float CORNER = 16.0F;

    private ShimmerShapes() {
    }

    public static ItemShape itemShape(int index, int count) {
        return new ItemShape(index == 0 ? CORNER : 0.0F, index == count - 1 ? CORNER : 0.0F);
    }

    /** A rectangle whose top and bottom corners have their own radius. */
    public static final class ItemShape {
        public final float top;
        public final float bottom;

        public ItemShape(float top, float bottom) {
            this.top = top;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ItemShape && ((ItemShape) other).top == this.top && ((ItemShape) other).bottom == this.bottom;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.top) * 31 + Float.hashCode(this.bottom);
        }
    }
}
