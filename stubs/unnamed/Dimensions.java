// Stand-in for the UI library's Dp comparison: compares two dp values as floats.
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** coil's Dimension.toPx: a pixel count as it is; an undefined side is as small (FILL) or large (FIT) as can be. */
    public static int toPx(Object dimension, ScaleMode scale) {
        if (dimension instanceof Integer) {
            return (Integer) dimension;
        }
        return scale == ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
