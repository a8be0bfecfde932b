package unnamed;

/** Stand-in: LocalContext under its obfuscated holder's name (the host's local, see AndroidLocals). */
public final class dj {
    public static final LocalKey b = AndroidLocals.CONTEXT;

    private dj() {
    }
}
