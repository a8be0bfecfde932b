// Stand-in: the typography local (ThemeLocals.LOCAL_TYPOGRAPHY) under this holder's name.
package unnamed;

public final class LocalTypography {
    public static final LocalKey KEY = ThemeLocals.LOCAL_TYPOGRAPHY;

    private LocalTypography() {
    }
}
