package unnamed;

/** Stand-in for the TV colour scheme that ThemeLocals.COLOR_SCHEME gives (the colours a TV button reads). */
public final class ToggleColorScheme {
    public static final ToggleColorScheme DEFAULT = new ToggleColorScheme(ColorValue.of(0xFFE0E0E0), ColorValue.of(0xFF202020), ColorValue.of(0xFFB0B0B0),
            ColorValue.of(0xFF303030), ColorValue.of(0xFF404040), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFFFFFFFF), ColorValue.of(0xFF808080), ColorValue.of(0xFF606060), ColorValue.of(0xFFFFFFFF));

    public final long primary;
    public final long onPrimary;
    public final long primaryDim;
    public final long surface;
    public final long secondary;
    public final long onSecondary;
    public final long outline;
    public final long disabled;
    public final long indicator;
    public final long onSurface;

    public ToggleColorScheme(long primary, long onPrimary, long primaryDim, long surface, long secondary, long onSecondary, long outline, long disabled, long indicator, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryDim = primaryDim;
        this.surface = surface;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.outline = outline;
        this.disabled = disabled;
        this.indicator = indicator;
        this.onSurface = onSurface;
    }
}
