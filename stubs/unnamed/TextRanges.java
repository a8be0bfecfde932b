// Stand-in: Compose's TextRange companion under this holder's name (ranges are longs: start high 32 bits, end low 32).
package unnamed;

public final class TextRanges {
    /** Read when the companion is touched; carries nothing. */
    public static final int INVALID = 0;

    private TextRanges() {
    }

    public static boolean equal(long range, long other) {
        return range == other;
    }
}
