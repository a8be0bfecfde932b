package unnamed;

/** Stand-in for okhttp's ConscryptPlatform (merged name z21): a() tells whether the Conscrypt on the class path is 2.1 or newer. */
public final class z21 {
    private z21() {
    }

    public static boolean a() {
        org.conscrypt.Conscrypt.Version version = org.conscrypt.Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
