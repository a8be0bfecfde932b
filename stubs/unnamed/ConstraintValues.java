// Stand-in: the packed Constraints' readers and equality under this holder's name (see ConstraintBits).
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    /**
     * Each field here caps at 65534, while Compose's packed Constraints give their fields
     * differing widths.
     */
    public static int minWidth(long constraints) {
        return ConstraintBits.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintBits.maxWidth(constraints);
    }

    public static int minHeight(long constraints) {
        return ConstraintBits.minHeight(constraints);
    }

    public static int maxHeight(long constraints) {
        return ConstraintBits.maxHeight(constraints);
    }

    public static boolean areEqual(long constraints, long other) {
        return constraints == other;
    }
}
