package unnamed;

/** The extended colours local under this holder's name (ThemeLocals.extendedColors). */
public final class ExtendedThemeLocals {
    public static final LocalKey colors = ThemeLocals.extendedColors;

    private ExtendedThemeLocals() {
    }
}
