// Stand-in: the typography local (ThemeLocals.LOCAL_TYPOGRAPHY) under this holder's name.
package unnamed;

public final class TypeLocals {
    public static final LocalKey CURRENT = ThemeLocals.LOCAL_TYPOGRAPHY;

    private TypeLocals() {
    }
}
