// Stand-in for compose's packed float pair helpers: a long holding a type in its high 32 bits and a float's bits in its low 32.
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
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
