package unnamed;

/**
 * The app's colour scheme (packed colours), read through the theme locals (ThemeLocals, ThemeColorsLocal and the
 * other colour-scheme locals hold one local). No theme provides it, so the local's default, DEFAULT, is what the
 * screens use. Same palette as AppColors.
 */
public final class ThemeColors extends sn0 {
    public static final ThemeColors DEFAULT = new ThemeColors();

    /** As Material3's ColorScheme (sn0): onSurface, onSurfaceVariant and the highest surface container. */
    ThemeColors() {
        super(ColorValue.of(0xFFF2F4F7), ColorValue.of(0xFFB8C0CC), ColorValue.of(0xFF1C2128));
    }

    public final long primary = ColorValue.of(0xFF3D8BFD);
    public final long background = ColorValue.of(0xFF101418);
    public final long surface = ColorValue.of(0xFF1C2128);
    public final long onSurface = ColorValue.of(0xFFF2F4F7);
    public final long onSurfaceVariant = ColorValue.of(0xFFB8C0CC);
    public final long iconColor = ColorValue.of(0xFFF2F4F7);
    /** The field's background. */
    public final long r = ColorValue.of(0xFF1C2128);
    public final Outline d = new Outline();
    public final TextColors text = new TextColors();

    public long background() {
        return this.background;
    }

    public long titleColor() {
        return this.onSurface;
    }

    public long bodyColor() {
        return this.onSurfaceVariant;
    }

    /** Outline colours: a is the border. */
    public static final class Outline {
        public final long a = ColorValue.of(0xFF2A3340);
    }

    /** Text colours. */
    public static final class TextColors {
        public final long hint = ColorValue.of(0xFF8A94A3);
    }

    /** The default text colour (content on the surface). */
    public final long textColor = ColorValue.of(0xFFF2F4F7);
}
