// Merged name: a text colour producer (the TV screens' content colours, ColorKeys.DEFAULT's value: color, secondaryColor) and a holder of two box alignments.
package unnamed;

public final class ColorScheme {
    /** Alignment.TopStart (a box's default). */
    public static final EdgeAlignment primary = Alignments.TOP_START;
    /** Alignment.BottomCenter (where a snackbar sits). */
    public static final EdgeAlignment secondary = Alignments.BOTTOM_CENTER;

    private final long color;
    private final long secondaryColor;

    public ColorScheme(long color, long secondaryColor) {
        this.color = color;
        this.secondaryColor = secondaryColor;
    }

    public long color() {
        return this.color;
    }

    public long secondaryColor() {
        return this.secondaryColor;
    }
}
