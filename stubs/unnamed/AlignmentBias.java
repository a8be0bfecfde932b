// Stand-in for Compose's BiasAlignment.Horizontal as the menus place by it (AlignmentValue is one): where a size goes in a space.
package unnamed;

public abstract class AlignmentBias extends n50 {
    public final float bias;

    protected AlignmentBias(float bias) {
        super(bias);
        this.bias = bias;
    }

    /** The offset of an item of the size in the space (the bias flips right to left). */
    public final int align(int size, int space, Direction layoutDirection) {
        float center = (space - size) / 2.0f;
        float resolved = layoutDirection == Direction.Ltr ? this.bias : -this.bias;
        return Math.round(center * (1.0f + resolved));
    }
}
