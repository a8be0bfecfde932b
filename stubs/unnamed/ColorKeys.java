// Stand-in: the TV screens' content colours local (text and secondary text, as the TV theme's defaults).
package unnamed;

public final class ColorKeys {
    public static final ColorLocal DEFAULT = new ColorLocal("LocalContentColors",
            () -> new ColorScheme(ToggleColorScheme.DEFAULT.onSurface, ToggleColorScheme.DEFAULT.primaryDim));

    private ColorKeys() {
    }
}
