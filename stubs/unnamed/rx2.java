// Stand-in for the UI library's IntSize value class: width in the high 32 bits, height in the low 32 bits of one long.
package unnamed;

public final class rx2 {
    public final long packedValue;

    public rx2(long packedValue) {
        this.packedValue = packedValue;
    }

    /** equals of two packed sizes. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** toString of a packed size: "W x H". */
    public static String b(long packed) {
        return ((int) (packed >> 32)) + " x " + ((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rx2 && ((rx2) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "IntSize(" + b(packedValue) + ")";
    }
}
