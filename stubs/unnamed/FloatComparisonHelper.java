// Stand-in for the UI library's TextUnitType (the unit in a packed TextUnit's high 32 bits): unspecified, sp, em.
package unnamed;

public final class FloatComparisonHelper {
    public static final FloatComparisonHelper UNSPECIFIED = new FloatComparisonHelper(0L);
    public static final FloatComparisonHelper SP = new FloatComparisonHelper(4294967296L);
    public static final FloatComparisonHelper EM = new FloatComparisonHelper(8589934592L);

    public final long type;

    private FloatComparisonHelper(long type) {
        this.type = type;
    }

    /** Two unit types (packed) are equal when their bits are. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
