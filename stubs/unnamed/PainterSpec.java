package unnamed;

/** Stand-in for a ripple/indication spec: bounded or not, radius and colour. */
public final class PainterSpec {
    public final boolean filled;
    public final float radius;
    public final long color;

    public PainterSpec(boolean filled, float radius, long color) {
        this.filled = filled;
        this.radius = radius;
        this.color = color;
    }
}
