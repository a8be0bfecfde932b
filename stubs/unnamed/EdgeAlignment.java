package unnamed;

/** Stand-in for Compose's BiasAlignment: a 2D alignment by horizontal and vertical bias (-1 start/top, 1 end/bottom). */
public final class EdgeAlignment implements Alignment, BoxAlign, BoxAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public EdgeAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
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
