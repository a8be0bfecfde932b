package unnamed;

/**
 * Stand-in for the theme's composition locals (colour schemes, typography, theme values), under
 * the names the tree reads them by. A local whose value type is not in this build yet has no
 * default: it must be provided above its readers.
 */
public final class ThemeLocals {
    public static final LocalKey COLOR_SCHEME = new LocalKey("LocalTvColorScheme", () -> ToggleColorScheme.DEFAULT);
    public static final LocalKey colorScheme = new LocalKey("LocalColorScheme", () -> ThemeColors.DEFAULT);
    public static final LocalKey COLORS = colorScheme;
    public static final LocalKey LOCAL_THEME = colorScheme;
    public static final LocalKey values = new LocalKey("LocalThemeValues", null);
    public static final LocalKey extendedColors = new LocalKey("LocalExtendedColors", () -> ExtendedColors.DEFAULT);
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey("LocalTypography", () -> TypeScale.DEFAULT);
    public static final LocalKey THEME = new LocalKey("LocalThemeConfig", null);
    public static final LocalKey LOCAL_MAP_COLORS = new LocalKey("LocalMapColors", () -> MapColors.DEFAULT);
    public static final LocalKey LOCAL_COLORS = new LocalKey("LocalColors", null);

    private ThemeLocals() {
    }
}
