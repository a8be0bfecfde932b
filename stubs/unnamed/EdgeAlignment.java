package unnamed;

/**
 * Stand-in for Compose's BiasAlignment: a 2D alignment by horizontal and vertical bias (-1 start/top, 1 end/bottom).
 * Merged with the aligner lambda of Arrangement.spacedBy(space, alignment) (made with a 1D alignment and a kind byte).
 */
public final class EdgeAlignment implements Alignment, BoxAlign, BoxAlignment, PositionAligner {
    public final float horizontalBias;
    public final float verticalBias;
    /** The 1D alignment a spaced arrangement places its group by (null for a 2D alignment). */
    public final HorizontalAlign aligned;

    public EdgeAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.aligned = null;
    }

    public EdgeAlignment(HorizontalAlign aligned, byte kind) {
        this.horizontalBias = ((AlignmentBias) aligned).bias;
        this.verticalBias = 0.0f;
        this.aligned = aligned;
    }

    /** The offset of the spaced group in the free size (alignment.align(0, size, layoutDirection); the bias flips right to left). */
    @Override
    public int align(int size, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Rtl ? -this.horizontalBias : this.horizontalBias;
        return Math.round(size / 2.0f * (1.0f + resolved));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeAlignment && ((EdgeAlignment) other).horizontalBias == this.horizontalBias && ((EdgeAlignment) other).verticalBias == this.verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + this.horizontalBias + ", " + this.verticalBias + ")";
    }
}
