// Whether an algorithm may be used under the FIPS-only setting; this process runs without it, so every level is allowed.
package unnamed;

public abstract class FipsCompatibility {
    /** Set when only FIPS-validated algorithms may run. */
    public static volatile boolean fipsOnly = false;

    /** level 2: the algorithm needs the BoringCrypto module, which is not available here. */
    public static boolean isCompatible(int level) {
        return !fipsOnly;
    }
}
