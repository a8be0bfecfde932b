// Stand-in: a holder of two colour locals under the tree's names: the theme's palette (LOCAL_COLORS) and the icon palette (palette).
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalPalette", null);
    public static final LocalKey palette = new LocalKey("LocalIconPalette", null);

    private ColorLocals() {
    }
}
