package unnamed;

/**
 * Stand-in for TV material's ButtonShape: the shape of each state (default, focused, pressed,
 * disabled, focused-disabled); also a holder of shapes under this name (EmptyContent extends it).
 */
public class ShapeSet {
    public static final ShapeSpec rounded = Shapes.rounded(12.0f);
    public static final ShapeSpec DEFAULT_SHAPE = Shapes.rectangle;

    public final ShapeSpec shape;
    public final ShapeSpec focusedShape;
    public final ShapeSpec pressedShape;
    public final ShapeSpec disabledShape;
    public final ShapeSpec focusedDisabledShape;

    protected ShapeSet() {
        this(Shapes.rectangle, Shapes.rectangle, Shapes.rectangle, Shapes.rectangle, Shapes.rectangle);
    }

    public ShapeSet(ShapeSpec shape, ShapeSpec focusedShape, ShapeSpec pressedShape, ShapeSpec disabledShape, ShapeSpec focusedDisabledShape) {
        this.shape = shape;
        this.focusedShape = focusedShape;
        this.pressedShape = pressedShape;
        this.disabledShape = disabledShape;
        this.focusedDisabledShape = focusedDisabledShape;
    }
}
