package unnamed;

/** Stand-in for okhttp's ConscryptPlatform: a() tells whether the Conscrypt on the class path is 2.1 or newer. */
public final class ConscryptPlatform {
    private ConscryptPlatform() {
    }

    public static boolean a() {
        org.conscrypt.Conscrypt.Version version = org.conscrypt.Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
