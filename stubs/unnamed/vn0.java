// Stand-in: the holder of Material3's LocalColorScheme under its obfuscated name (the same local as ThemeLocals.colorScheme).
package unnamed;

public final class vn0 {
    public static final LocalKey a = ThemeLocals.colorScheme;

    private vn0() {
    }
}
