// Stand-in for the app theme's palette local (a CompositionLocal of ThemeState); no theme provides it, so its default, taken from ThemeColors.DEFAULT, is what is read.
package unnamed;

public final class PaletteLocals {
    public static final LocalKey palette = new LocalKey("LocalThemeState", () -> {
        ThemeColors c = ThemeColors.DEFAULT;
        return new ThemeState(c.surface, c.r, c.onSurface, c.onSurfaceVariant);
    });

    private PaletteLocals() {
    }
}
