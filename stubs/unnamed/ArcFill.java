// Stand-in: a holder of the theme's colour scheme local under this name; b is LocalColorScheme (the same key as ThemeLocals.colorScheme, so a provided scheme is found).
package unnamed;

public final class ArcFill {
    public static final LocalKey b = ThemeLocals.colorScheme;

    private ArcFill() {
    }
}
