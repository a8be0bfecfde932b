package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal / .Vertical: a 1D alignment by bias (-1 start/top, 1 end/bottom). */
public final class AlignmentValue extends AlignmentBias implements HorizontalAlign, VerticalAlign, VerticalAlignment, RowItemAlignment {
    public final boolean vertical;

    /**
     * Unlike Compose's BiasAlignment.Vertical, a vertical value here still flips its bias right to
     * left.
     */
    public AlignmentValue(float bias, boolean vertical) {
        super(bias);
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).bias == this.bias && ((AlignmentValue) other).vertical == this.vertical;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias) * 2 + (this.vertical ? 1 : 0);
    }

    @Override
    public String toString() {
        return (this.vertical ? "Vertical(bias=" : "Horizontal(bias=") + this.bias + ")";
    }
}
