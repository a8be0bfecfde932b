// Stand-in for the UI library's Offset helpers (an offset is two floats packed in a long): equality and text.
package unnamed;

public final class OffsetOps {
    /** Offset.Unspecified: both coordinates NaN. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private OffsetOps() {
    }

    public static boolean offsetEquals(long first, long second) {
        return first == second;
    }

    public static String offsetToString(long offset) {
        if (offset == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }
}
