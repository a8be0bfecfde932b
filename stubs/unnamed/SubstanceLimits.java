// Stand-in: the map path drawn until the map's own shapes are loaded (an empty path).
package unnamed;

public final class SubstanceLimits {
    public static final SharedEngine engine = new PathWrapper();

    private SubstanceLimits() {
    }
}
