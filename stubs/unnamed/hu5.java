// Stand-in for Compose's WindowInsetsHolder under an obfuscated name: j gives the holder of the composition's window; l is its system bars insets (the stand-in window has none, see AndroidWindowInsets).
package unnamed;

public final class hu5 {
    private static final hu5 INSTANCE = new hu5();

    public final AndroidWindowInsets l = new AndroidWindowInsets("systemBars");

    /** The system bars as VpnScreens.ConfirmationContent's insets parameter types them (a union): l joined with itself, so the same insets. */
    public final UnionIntrinsics systemBars = new UnionIntrinsics(l, l);

    private hu5() {
    }

    public static hu5 j(Composer composer) {
        return INSTANCE;
    }
}
