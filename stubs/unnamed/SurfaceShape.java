// Stand-in for TV Material's ClickableSurfaceShape: the surface's shape in each interaction state.
package unnamed;

/**
 * Equality is by identity here, while TV Material's class compares all five shapes.
 */
public final class SurfaceShape {
    public final Shape shape;
    public final Shape focusedShape;
    public final Shape pressedShape;
    public final Shape disabledShape;
    public final Shape focusedDisabledShape;

    public SurfaceShape(Shape shape, Shape focusedShape, Shape pressedShape, Shape disabledShape, Shape focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
