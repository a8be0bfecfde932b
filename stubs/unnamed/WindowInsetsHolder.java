// Stand-in for Compose's WindowInsetsHolder: j gives the holder of the composition's window; l is its system bars insets (the stand-in window has none, see AndroidWindowInsets).
package unnamed;

public final class WindowInsetsHolder {
    private static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();

    public final AndroidWindowInsets l = new AndroidWindowInsets("systemBars");

    /** The system bars as VpnScreens.ConfirmationContent's insets parameter types them (a union): l joined with itself, so the same insets. */
    public final UnionIntrinsics systemBars = new UnionIntrinsics(l, l);

    private WindowInsetsHolder() {
    }

    public static WindowInsetsHolder j(Composer composer) {
        return INSTANCE;
    }
}
