package unnamed;

/** The app theme's values as the screens read them: its colours local and the theme's typography. */
public final class AppTheme {
    public static final LocalKey LOCAL_COLORS = AppThemeLocals.localColors;

    private AppTheme() {
    }

    public static TypographySet typography(Composer composer) {
        return (TypographySet) composer.consume(ThemeLocals.LOCAL_TYPOGRAPHY);
    }
}
