package unnamed;

/**
 * Stand-in for Compose's Arrangement.Vertical: places items along a column. The tree's
 * implementations name the method placeLtr or arrangeHorizontally; each forwards to the other,
 * and an implementation overrides one.
 */
public interface VerticalArrangement extends ArrangementSpec, IoKey {
    default void placeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangeHorizontally(density, totalSize, sizes, outPositions);
    }

    default void arrangeHorizontally(Density density, int totalSize, int[] sizes, int[] outPositions) {
        placeLtr(density, totalSize, sizes, outPositions);
    }
}
