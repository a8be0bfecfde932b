package unnamed;

/** The app's colours local under this holder's name (AppThemeLocals.localColors). */
public final class AppColorsLocal {
    public static final LocalKey LOCAL = AppThemeLocals.localColors;

    private AppColorsLocal() {
    }
}
