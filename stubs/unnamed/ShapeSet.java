package unnamed;

/** Stand-in for TV material's ButtonShape: the shape of each state (default, focused, pressed, disabled, focused-disabled). */
public final class ShapeSet {
    public final ShapeSpec shape;
    public final ShapeSpec focusedShape;
    public final ShapeSpec pressedShape;
    public final ShapeSpec disabledShape;
    public final ShapeSpec focusedDisabledShape;

    public ShapeSet(ShapeSpec shape, ShapeSpec focusedShape, ShapeSpec pressedShape, ShapeSpec disabledShape, ShapeSpec focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
