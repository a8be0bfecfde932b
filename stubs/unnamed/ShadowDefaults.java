// Stand-in: the shape of a card's shadow and background (rounded, 12 dp).
package unnamed;

public final class ShadowDefaults {
    public static final ShadowShape SHAPE = new ShadowShape(12.0f);

    private ShadowDefaults() {
    }
}
