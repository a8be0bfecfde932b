// Stand-in for compose's packed float pair helpers: a long holding a type in its high 32 bits and a float's bits in its low 32.
package unnamed;

public final class FloatUtils {
    /** No unit and a NaN value (TextUnit.Unspecified). */
    public static final long UNSPECIFIED = TextUnitValues.UNSPECIFIED;
    /** The unit types. */
    public static final FloatComparisonHelper[] VALUES = {FloatComparisonHelper.UNSPECIFIED, FloatComparisonHelper.SP, FloatComparisonHelper.EM};

    private FloatUtils() {
    }

    /** Two packed values are equal when their bits are. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** The high part, kept in place (the low 32 bits cleared). */
    public static long unpackFirst(long packed) {
        return packed & 0xffffffff00000000L;
    }

    /** The float in the low 32 bits. */
    public static float unpackSecond(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
