// Stand-in: the API 29 and legacy window-bounds calculators under this holder's names (see AuxStrategy).
package unnamed;

public final class SharedStrategy {
    public static final AuxStrategy API29_BOUNDS = new AuxStrategy(29);
    public static final AuxStrategy LEGACY_BOUNDS = new AuxStrategy(27);

    private SharedStrategy() {
    }
}
