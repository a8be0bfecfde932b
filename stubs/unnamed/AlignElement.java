// Stand-in for Compose's alignment of a child in a Box, Row or Column (BoxChildData / VerticalAlignElement ...): the element keeps its alignment.
package unnamed;

public final class AlignElement implements Modifier2.Element {
    public final Object alignment;

    public AlignElement(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignElement && java.util.Objects.equals(((AlignElement) other).alignment, this.alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.alignment);
    }
}
