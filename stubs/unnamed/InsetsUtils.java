// Stand-in for Compose's WindowInsets(left, top, right, bottom) in its $default form under this holder's name: fixed insets in pixels (a missing side is 0). SizeIntrinsics names the sides: min width = left, min height = top, max width = right, max height = bottom.
package unnamed;

public final class InsetsUtils {
    private InsetsUtils() {
    }

    public static WindowInsets insets(int left, int defaults) {
        return new Fixed(left, 0, 0, 0);
    }

    /** Insets that do not change. */
    public static final class Fixed implements WindowInsets {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;

        public Fixed(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public int minIntrinsicWidth(ScaleContext density) {
            return this.left;
        }

        @Override
        public int minIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
            return this.top;
        }

        @Override
        public int maxIntrinsicWidth(ScaleContext density) {
            return this.right;
        }

        @Override
        public int maxIntrinsicHeight(ScaleContext density, LayoutOrientation layoutDirection) {
            return this.bottom;
        }
    }
}
