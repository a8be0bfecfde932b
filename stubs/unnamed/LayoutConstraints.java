// Stand-in: the UI library's Constraints boxed (value: packed as ConstraintBits packs them), with its reads and copy.
package unnamed;

public final class LayoutConstraints {
    public final long value;

    public LayoutConstraints(long value) {
        this.value = value;
    }

    public static int minWidth(long constraints) {
        return ConstraintBits.minWidth(constraints);
    }

    public static int maxWidth(long constraints) {
        return ConstraintBits.maxWidth(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return ConstraintBits.maxWidth(constraints) != ConstraintBits.INFINITY;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with defaults (bits 1, 2, 4, 8 keep the old value). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintBits.pack((defaults & 1) != 0 ? ConstraintBits.minWidth(constraints) : minWidth,
                (defaults & 2) != 0 ? ConstraintBits.maxWidth(constraints) : maxWidth,
                (defaults & 4) != 0 ? ConstraintBits.minHeight(constraints) : minHeight,
                (defaults & 8) != 0 ? ConstraintBits.maxHeight(constraints) : maxHeight);
    }
}
