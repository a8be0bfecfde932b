package unnamed;

/** Stand-in: Compose's Color under another name of the tree (boxed, and its companion's constants and helpers). */
public final class ColorValues extends ColorValue {
    public static final long UNSPECIFIED = ColorValue.UNSPECIFIED;
    public static final long unspecified = ColorValue.UNSPECIFIED;
    public static final long UNSET = ColorValue.UNSPECIFIED;
    /** Color.Black. */
    public static final long color = ColorValue.DEFAULT_COLOR;
    public static final long base = ColorValue.DEFAULT_COLOR;
    public static final long neutral = ColorValue.DEFAULT_COLOR;
    /** Color.White. */
    public static final long f = ColorValue.of(0xFFFFFFFF);
    public static final int MARKER = 0;

    public ColorValues(long value) {
        super(value);
    }

    public static long copy(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }

    public static String describe(long color) {
        return ColorValue.format(color);
    }
}
