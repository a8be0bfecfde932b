// Stand-in for Material's composition locals under this holder's name: LocalTypography (the same object as ThemeLocals.LOCAL_TYPOGRAPHY, since locals are keyed by identity) and the colours local whose value is read as ColorTokens (scheme.color).
package unnamed;

public final class MaterialLocals {
    public static final LocalKey TYPOGRAPHY = ThemeLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey COLORS = new LocalKey("LocalMaterialColors", () -> ColorTokens.DEFAULT);

    private MaterialLocals() {
    }

    /** The Material colours as SchemeColors; no theme provides them, so the default comes from ThemeColors.DEFAULT. */
    public static final LocalKey colors = new LocalKey("LocalSchemeColors", () -> {
        ThemeColors c = ThemeColors.DEFAULT;
        return new SchemeColors(c.primary, c.surface, c.primary, c.onSurface);
    });
}
