// Stand-in for the UI library's Dp comparison: compares two dp values as floats.
package unnamed;

public final class Dimensions {
    private Dimensions() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
