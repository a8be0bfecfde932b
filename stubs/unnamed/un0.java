// Stand-in: the holder of the app palette's CompositionLocal under its obfuscated name; no theme provides it, so its default, taken from ThemeColors.DEFAULT, is what is read.
package unnamed;

public final class un0 {
    public static final LocalKey a = new LocalKey("LocalAppPalette", () -> {
        ThemeColors c = ThemeColors.DEFAULT;
        return new rn0(c.onSurface, c.onSurface, c.primary);
    });

    private un0() {
    }
}
