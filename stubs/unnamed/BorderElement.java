package unnamed;

/** Stand-in for Compose's border: the element keeps its width, colour and shape (nothing is drawn). */
public class BorderElement implements Modifier2.Element {
    public final float width;
    /**
     * Keeps the colour itself; Compose wraps it in a solid-colour brush.
     */
    public final long color;
    public final Object shape;

    public BorderElement(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    public static Modifier2 border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new BorderElement(width, color, shape));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderElement && ((BorderElement) other).width == this.width && ((BorderElement) other).color == this.color
                && java.util.Objects.equals(((BorderElement) other).shape, this.shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.width) * 31 + Long.hashCode(this.color)) * 31 + java.util.Objects.hashCode(this.shape);
    }
}
