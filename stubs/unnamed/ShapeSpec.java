package unnamed;

/** Stand-in for Compose's Shape: a rounded rectangle of a corner size (0 for a rectangle). */
public class ShapeSpec implements ShapeType {
    public final float corner;

    public ShapeSpec(float corner) {
        this.corner = corner;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).corner == this.corner;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.corner);
    }
}
