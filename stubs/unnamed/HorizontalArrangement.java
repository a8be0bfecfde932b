package unnamed;

/**
 * Stand-in for Compose's Arrangement.Horizontal: places items along a row. The tree's
 * implementations name the method place (LayoutDirection) or arrangeWithLayoutDirection
 * (LayoutDirectionKind); each forwards to the other, and an implementation overrides one.
 */
public interface HorizontalArrangement extends ArrangementSpec {
    default void place(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrangeWithLayoutDirection(density, totalSize, sizes, layoutDirection, outPositions);
    }

    default void arrangeWithLayoutDirection(Density density, int totalSize, int[] sizes, LayoutDirectionKind layoutDirection, int[] outPositions) {
        place(density, totalSize, sizes, (LayoutDirection) layoutDirection, outPositions);
    }
}
