// Stand-in: the theme's colour scheme local (ThemeLocals.colorScheme) under this holder's name.
package unnamed;

public final class LocalThemeKeys {
    public static final LocalKey LOCAL_COLORS = ThemeLocals.colorScheme;

    private LocalThemeKeys() {
    }
}
