// Stand-in for the UI library's platform check that gates an input-feature modifier (the CallbackElement); the stand-in host
// has no such platform input, so the feature is off.
package unnamed;

public final class PlatformFlags {
    public static final boolean enabled = false;

    private PlatformFlags() {
    }
}
