/*
 * Computes a packed x/y position for an item of a given size near a bounds rectangle, keeping a
 * fixed vertical gap of offset between them.
 */
package unnamed;

public final class EdgeOffsetStrategy
implements PositionCalculator {
    public final int offset;

    public EdgeOffsetStrategy(int n) {
        this.offset = n;
    }

    // Centers horizontally on the bounds and places above them, or below when there is no room.
    @Override
    public final long adjustPosition(Bounds bounds, long size, Direction direction, long freeSpace) {
        int containerStart = bounds.left;
        int containerWidth = bounds.getWidth();
        int itemWidth = (int)(freeSpace >> 32);
        int preferredX = containerStart + (containerWidth - itemWidth) / 2;
        // The high 32 bits of freeSpace are the item width and those of size the right limit; e.g.
        // left 100, width 200 and item width 50 give 100 + 75 = 175, replaced by left when
        // negative or by right minus the width when it would pass the limit.
        int adjustedX = preferredX < 0 ? bounds.left : (preferredX + itemWidth > (int)(size >> 32) ? bounds.right - itemWidth : preferredX);
        int bottomEdge = bounds.top - (int)(freeSpace & 0xFFFFFFFFL) - this.offset;
        // The low 32 bits of freeSpace are the item height; a negative top position moves the item
        // below the bounds instead.
        int adjustedY = bottomEdge < 0 ? bounds.bottom + this.offset : bottomEdge;
        return (long) adjustedX << 32 | adjustedY & 0xFFFFFFFFL;
    }
}
