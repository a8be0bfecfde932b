package unnamed;

/** Stand-in for Compose's clip (a graphics layer with a shape): the element keeps its shape. */
public final class ClipElement implements Modifier2.Element {
    public final Object shape;

    public ClipElement(Object shape) {
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipElement && java.util.Objects.equals(((ClipElement) other).shape, this.shape);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.shape);
    }
}
