package unnamed;

/** Stand-in: LocalConfiguration (a) and LocalContext (b) under this holder's names (the host's locals, see AndroidLocals). */
public final class LocalsHolder {
    public static final LocalKey a = AndroidLocals.CONFIGURATION;
    public static final LocalKey b = AndroidLocals.CONTEXT;
    /** The app's colours (see AppColors). */
    public static final LocalKey current = AppThemeLocals.localColors;

    private LocalsHolder() {
    }
}
