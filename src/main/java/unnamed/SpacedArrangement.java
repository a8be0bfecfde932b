/*
 * Lays out a row or column of item sizes with a fixed gap between neighbours, then passes any
 * leftover space to a position aligner, which shifts the whole group. place writes each item's
 * start into outPositions, and placeLtr makes the same call with a left-to-right direction. Only
 * when reversed is set and the direction is right-to-left are items packed from the far end
 * backwards.
 */
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float spacing;
    public final boolean reversed;
    public final PositionAligner arrangement;
    public final float spacingValue;

    public SpacedArrangement(float spacing, boolean reversed, PositionAligner arrangement) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.arrangement = arrangement;
        this.spacingValue = spacing;
    }

    @Override
    public final float getSpacingValue() {
        return this.spacingValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof SpacedArrangement
                && FloatEquality.areEqual(this.spacing, ((SpacedArrangement) other).spacing)
                && this.reversed == ((SpacedArrangement) other).reversed
                && this.arrangement.equals(((SpacedArrangement) other).arrangement);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtil.hashBoolean(Float.hashCode(this.spacing) * 31, 31, this.reversed);
        return this.arrangement.hashCode() + hash;
    }

    // Places the items one after another with the spacing between them, then shifts them by the aligner's offset.
    @Override
    public final void place(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With empty sizes, outPositions is left untouched.
        if (sizes.length != 0) {
            int spacePx = density.roundToPx(this.spacing);
            int mirrored;
            // The mirrored path needs both reversed and a right-to-left direction.
            if (this.reversed && layoutDirection == LayoutDirection.Rtl) {
                mirrored = 1;
            } else {
                mirrored = 0;
            }

            int remaining;
            if (mirrored != 0) {
                int count = sizes.length;
                int lastSpace = 0;
                int index = 0;

                while (index < count) {
                    // Each item sits flush against the current end, clamped at 0, and the gap
                    // before it shrinks to fit the room left. For total 100, sizes [30, 30] and
                    // gap 10, the items land at 70 and 30, and the end moves from 60 to 20.
                    lastSpace = Math.min(spacePx, outPositions[index] = Math.max(0, totalSize - sizes[index]));
                    totalSize = outPositions[index] - lastSpace;
                    index++;
                }

                // The last gap is added back because no item follows it, which gives 20 + 10 = 30
                // in the example.
                remaining = totalSize + lastSpace;
            } else {
                int occupied = 0;
                int lastSpace = 0;
                int index = 0;

                for (int size : sizes) {
                    // Each item starts at the running offset but never past totalSize - size, and
                    // its trailing gap is cut to the room left. For total 100, sizes [30, 30] and
                    // gap 10, the positions are 0 and 40, and occupied reaches 80.
                    lastSpace = Math.min(spacePx, totalSize - (outPositions[index] = Math.min(occupied, totalSize - size)) - size);
                    occupied = outPositions[index] + size + lastSpace;
                    index++;
                }

                // Drops the trailing gap, so the example leaves 100 - 70 = 30.
                remaining = totalSize - (occupied - lastSpace);
            }

            // Only positive leftover is handed to the aligner; content that fills or overflows the
            // space keeps its packed positions.
            if (remaining > 0) {
                int offset = this.arrangement.align(remaining, layoutDirection);
                if (mirrored != 0) {
                    // Mirrored items already sit at the far end, so the offset is measured back
                    // from there: an aligner offset of 0 with leftover 30 becomes -30 and moves 70
                    // and 30 to 40 and 0.
                    offset -= remaining;
                }

                if (offset != 0) {
                    int count = outPositions.length;

                    for (int i = 0; i < count; i++) {
                        outPositions[i] += offset;
                    }
                }

            }
        }
    }

    @Override
    public final void placeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        this.place(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final String toString() {
        // The text has the Absolute prefix exactly when reversed is false.
        String prefix;
        if (this.reversed) {
            prefix = "";
        } else {
            prefix = "Absolute";
        }

        return (new StringBuilder(prefix)).append("Arrangement#spacedAligned(").append(FloatEquality.format(this.spacing)).append(", ").append(this.arrangement).append(')').toString();
    }
}
