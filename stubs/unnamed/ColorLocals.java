// Stand-in: a holder of two colour locals under the tree's names: the theme's palette (LOCAL_COLORS: the light Palette unless a theme provides one) and the icon palette (palette: a plain grey scale unless a theme provides one).
package unnamed;

public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalPalette", () -> Palette.LIGHT);
    public static final LocalKey palette = new LocalKey("LocalIconPalette", () -> new ColorPalette(0xFF1B1B1FL, 0xFF2B2B31L, 0xFF3B3B43L,
            0xFF4B4B55L, 0xFF5F5F67L, 0xFF76767EL, 0xFF8E8E96L, 0xFFA6A6AEL, 0xFFBEBEC6L));

    private ColorLocals() {
    }
}
