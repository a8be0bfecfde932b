// Stand-in for Compose's TextRange (start in the high 32 bits of a long, end in the low 32) read through this holder's name.
package unnamed;

public final class TextConstants {
    /** Read when the companion is touched; carries nothing. */
    public static final int marker = 0;

    private TextConstants() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }
}
