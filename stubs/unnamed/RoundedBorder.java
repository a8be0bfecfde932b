// Stand-in: a surface's border element (shape, width, colour) under the tree's name (a BorderElement).
package unnamed;

public final class RoundedBorder extends BorderElement {
    public RoundedBorder(ShapeType shape, float width, long color) {
        super(width, color, shape);
    }
}
