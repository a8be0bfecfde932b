// Stand-in: the typography local (ThemeLocals.LOCAL_TYPOGRAPHY) under this holder's names.
package unnamed;

public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = ThemeLocals.LOCAL_TYPOGRAPHY;
    public static final LocalKey typography = ThemeLocals.LOCAL_TYPOGRAPHY;

    private TypographyLocals() {
    }
}
