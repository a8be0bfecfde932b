// Stand-in: the navigation drawer's shape under this holder's name (a rectangle).
package unnamed;

public final class DrawerShapes {
    public static final ShapeSpec DEFAULT = Shapes.rectangle;

    private DrawerShapes() {
    }
}
