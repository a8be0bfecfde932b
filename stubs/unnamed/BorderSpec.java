package unnamed;

/** Stand-in for TV material's Border: a stroke drawn at an inset in a shape. */
public final class BorderSpec implements CardShape {
    public static final BorderSpec NONE = new BorderSpec(new StrokeSpec(0.0f, ColorValue.TRANSPARENT), 0.0f, Shapes.rectangle);

    public final StrokeSpec stroke;
    public final float inset;
    public final ShapeSpec shape;
    public final long color;
    public final float width;

    public BorderSpec(StrokeSpec stroke, float inset, ShapeSpec shape) {
        this.stroke = stroke;
        this.inset = inset;
        this.shape = shape;
        this.color = stroke.color;
        this.width = stroke.width;
    }

    public BorderSpec() {
        this(NONE.stroke, 0.0f, Shapes.rectangle);
    }
}
