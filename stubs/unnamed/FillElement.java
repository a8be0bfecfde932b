/*
 * Unlike Compose's FillElement, which creates a FillNode, this stub only holds a direction and a
 * fraction.
 */
package unnamed;

/** Stand-in for Compose's FillElement (fillMaxWidth/Height/Size): the direction (0 width, 1 height, 2 both) and fraction. */
public final class FillElement implements Modifier2.Element {
    public static final FillElement WIDTH = new FillElement(0, 1.0f);
    public static final FillElement HEIGHT = new FillElement(1, 1.0f);
    public static final FillElement SIZE = new FillElement(2, 1.0f);

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && ((FillElement) other).direction == this.direction && ((FillElement) other).fraction == this.fraction;
    }

    @Override
    public int hashCode() {
        return this.direction * 31 + Float.hashCode(this.fraction);
    }
}
