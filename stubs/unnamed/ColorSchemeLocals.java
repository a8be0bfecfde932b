// Stand-in for the colour-scheme local the navigation drawer reads (a ThemeColorScheme). No theme provides it, so its default, taken from the
// app palette (ThemeColors.DEFAULT: titles and selected content onSurface, other content onSurfaceVariant, the selected container primary), is used.
package unnamed;

public final class ColorSchemeLocals {
    public static final LocalKey LOCAL = new LocalKey("LocalNavColorScheme", () -> new ThemeColorScheme(
            ThemeColors.DEFAULT.onSurface, ThemeColors.DEFAULT.onSurfaceVariant, ThemeColors.DEFAULT.primary, ThemeColors.DEFAULT.onSurface));

    private ColorSchemeLocals() {
    }
}
