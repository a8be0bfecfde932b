package unnamed;

/** Stand-in: LocalDensity (h, the host's, see AndroidLocals) and LocalSoftwareKeyboardController (q, none here) under this obfuscated holder's names. */
public final class gs0 {
    public static final LocalKey h = AndroidLocals.DENSITY;
    public static final LocalKey q = new LocalKey("LocalSoftwareKeyboardController", () -> null);

    private gs0() {
    }
}
