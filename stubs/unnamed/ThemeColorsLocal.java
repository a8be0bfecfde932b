// Stand-in: the colour-scheme local (ThemeLocals.colorScheme) under this holder's name.
package unnamed;

public final class ThemeColorsLocal {
    public static final LocalKey LOCAL = ThemeLocals.colorScheme;

    private ThemeColorsLocal() {
    }
}
