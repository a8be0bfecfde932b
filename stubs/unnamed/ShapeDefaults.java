// Stand-in for a holder of the UI library's default shapes under the tree's names: the rectangle (one object, compared by identity) and the card shape.
package unnamed;

public final class ShapeDefaults {
    public static final ShapeSpec RECTANGLE = Shapes.rectangle;
    public static final ShapeSpec rectangle = Shapes.rectangle;
    public static final ShapeSpec DEFAULT = Shapes.rectangle;
    public static final ShapeSpec defaultShape = Shapes.rectangle;
    public static final ShapeSpec cardShape = new RoundedShape(12.0f);

    private ShapeDefaults() {
    }
}
