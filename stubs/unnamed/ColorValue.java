package unnamed;

/**
 * Stand-in for Compose's Color (a value class over a packed long: ARGB in the high 32 bits for
 * sRGB colours), boxed, with the helpers the tree calls on its companion.
 */
public class ColorValue {
    /** Color.Transparent. */
    public static final long CLEAR = 0L;
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** Color.Black, the text colour when none is given. */
    public static final long DEFAULT_COLOR = 0xFF000000L << 32;
    /** The companion's marker (a static access that the compiler left). */
    public static final int marker = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public long getPacked() {
        return this.value;
    }

    /** The packed colour of an ARGB int. */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255.0f;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255.0f);
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) a << 56);
    }

    /** Color.toString. */
    public static String format(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        long argb = color >>> 32;
        return "Color(" + ((argb >> 16) & 0xFF) / 255.0f + ", " + ((argb >> 8) & 0xFF) / 255.0f + ", " + (argb & 0xFF) / 255.0f + ", " + ((argb >> 24) & 0xFF) / 255.0f + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
