// Stand-in: a holder of two colour locals under the tree's names: the theme's palette (LOCAL_COLORS: the light Palette unless a theme provides one) and the icon palette (palette).
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalPalette", () -> Palette.LIGHT);
    public static final LocalKey palette = new LocalKey("LocalIconPalette", null);

    private ColorLocals() {
    }
}
