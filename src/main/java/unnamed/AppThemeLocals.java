package unnamed;

/** The app theme's locals: its colours (see AppColors). */
public final class AppThemeLocals {
    public static final LocalKey localColors = new LocalKey("LocalAppColors", () -> AppColors.DEFAULT);

    private AppThemeLocals() {
    }
}
