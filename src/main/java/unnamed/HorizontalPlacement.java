/*
 * Computes a menu's horizontal coordinate from its anchor. The anchor alignment picks a point
 * within the anchor's width, and the menu alignment picks the point of the menu that should sit
 * there. The offset then shifts the result, with its sign set by layout direction. equals and
 * hashCode cover both alignments and the offset.
 */
package unnamed;

public final class HorizontalPlacement implements MenuPositionProvider {
    public final AlignmentBias menuAlignment;
    public final AlignmentBias anchorAlignment;
    public final int offset;

    public HorizontalPlacement(AlignmentBias alignmentBias, AlignmentBias alignmentBias2, int i) {
        this.menuAlignment = alignmentBias;
        this.anchorAlignment = alignmentBias2;
        this.offset = i;
    }

    @Override // unnamed.MenuPositionProvider
    public final int position(Bounds bounds, long j, int i, Direction direction) {
        // If anchorAlignment.align gives 20 for the anchor width, bounds.left is 100 and
        // menuAlignment.align gives 30 for menu width i, the result is 20 + 100 - 30 = 90.
        int a = this.anchorAlignment.align(0, bounds.width(), direction) + bounds.left + (-this.menuAlignment.align(0, i, direction));
        // Ltr adds the offset and any other direction subtracts it, so with offset 8 the 90 above
        // becomes 98 or 82.
        return direction != Direction.Ltr ? a - this.offset : a + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalPlacement) {
                HorizontalPlacement horizontalPlacement = (HorizontalPlacement) obj;
                if (this.menuAlignment.equals(horizontalPlacement.menuAlignment) && this.anchorAlignment.equals(horizontalPlacement.anchorAlignment) && this.offset == horizontalPlacement.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the menu bias times 31, folds in the anchor bias and adds the offset, so
        // placements that are equal by equals hash alike.
        return Integer.hashCode(this.offset) + FloatHashUtil.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ')';
    }
}
