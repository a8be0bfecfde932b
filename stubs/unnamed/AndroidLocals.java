package unnamed;

/**
 * Stand-in for the Android composition locals that the host provides (ComposeSetup): every
 * other holder of these locals in the tree points at these same objects.
 */
public final class AndroidLocals {
    public static final LocalKey CONTEXT = new LocalKey("LocalContext", null);
    public static final LocalKey context = CONTEXT;
    public static final LocalKey CONFIGURATION = new LocalKey("LocalConfiguration", null);
    public static final LocalKey RESOURCES = new LocalKey("LocalResources", null);
    public static final LocalKey resources = RESOURCES;
    public static final LocalKey LOCAL_RESOURCES = RESOURCES;
    public static final LocalKey VIEW = new LocalKey("LocalView", null);
    public static final LocalKey localView = VIEW;
    public static final LocalKey DENSITY = new LocalKey("LocalDensity", null);
    public static final LocalKey LAYOUT_DIRECTION = new LocalKey("LocalLayoutDirection", null);
    public static final LocalKey LIFECYCLE_OWNER = new LocalKey("LocalLifecycleOwner", null);
    public static final LocalKey VIEW_MODEL_STORE_OWNER = new LocalKey("LocalViewModelStoreOwner", () -> null);

    private AndroidLocals() {
    }
}
