package unnamed;

/** The local holding the app's typography value (AppTypography.DEFAULT unless provided). */
public final class AppTypographyLocal {
    public static final LocalKey LOCAL = new LocalKey("LocalAppTypography", () -> AppTypography.DEFAULT);

    private AppTypographyLocal() {
    }
}
