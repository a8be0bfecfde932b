// Stand-in: kotlin-reflect's collection-mutability constant read by the mutability mapping (1: read-only).
package unnamed;

public final class MutabilityConstants {
    public static final int value = 1;

    private MutabilityConstants() {
    }
}
