// Stand-in: the theme's colour scheme local (ThemeLocals.colorScheme) under this holder's name.
package unnamed;

public final class LocalConfig {
    public static final LocalKey KEY = ThemeLocals.colorScheme;

    private LocalConfig() {
    }
}
