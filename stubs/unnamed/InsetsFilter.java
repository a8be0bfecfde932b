// Stand-in for Compose's WindowInsets.only(sides): the insets and the sides kept of them.
package unnamed;

public final class InsetsFilter {
    public final Object insets;
    public final int sides;

    public InsetsFilter(Object insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsFilter && ((InsetsFilter) other).sides == this.sides && java.util.Objects.equals(((InsetsFilter) other).insets, this.insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.insets) * 31 + this.sides;
    }
}
