// Stand-in: Constraints(minWidth, maxWidth, minHeight, maxHeight) under this holder's names (see ConstraintBits).
package unnamed;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintBits.pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The {@code $default} form: bit 1 min width 0, bit 2 max width unbounded, bit 4 min height 0, bit 8 max height unbounded. */
    public static long createDefault(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? ConstraintBits.INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? ConstraintBits.INFINITY : maxHeight);
    }
}
