package unnamed;

/** Stand-in: Compose's Shape under the tree's name (see ShapeSpec); NONE is the rectangle. */
public interface Shape {
    ShapeSpec NONE = Shapes.rectangle;
}
