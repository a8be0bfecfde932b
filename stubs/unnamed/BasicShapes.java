// Stand-in: Compose's RectangleShape under this holder's name.
package unnamed;

public final class BasicShapes {
    public static final ShapeSpec RECTANGLE = Shapes.rectangle;

    private BasicShapes() {
    }
}
