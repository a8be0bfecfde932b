// Stand-in for Compose's PopupPositionProvider: where a popup of a size goes beside its anchor's bounds, in a window of a size (both method names of the tree; each forwards to the other).
package unnamed;

public interface PositionCalculator {
    default long adjustPosition(Bounds anchorBounds, long windowSize, Direction layoutDirection, long popupContentSize) {
        return computeOffset(new PositionCalculatorBounds(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom), windowSize,
                (LayoutDirection) layoutDirection, popupContentSize);
    }

    default long computeOffset(PositionCalculatorBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        return adjustPosition(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
