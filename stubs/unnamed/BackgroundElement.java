package unnamed;

/** Stand-in for Compose's background: the element keeps its colour and shape (nothing is drawn). */
public final class BackgroundElement implements Modifier2.Element {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    /**
     * Unlike Compose's background, the shape has no rectangle default and no type: any object,
     * null included, is kept as given.
     */
    public static Modifier2 background(Modifier modifier, long color, Object shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == this.color && java.util.Objects.equals(((BackgroundElement) other).shape, this.shape);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color) * 31 + java.util.Objects.hashCode(this.shape);
    }
}
