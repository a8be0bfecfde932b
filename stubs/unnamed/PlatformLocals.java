package unnamed;

/** Stand-in for a platform composition local the host provides: the dispatcher that the clipboard row's tap callback hands its events to. Keyed by identity; no default, so the host or a provider above must give it. */
public final class PlatformLocals {
    public static final LocalKey LOCAL_DISPATCHER = new LocalKey("LocalDispatcher", null);

    private PlatformLocals() {
    }
}
