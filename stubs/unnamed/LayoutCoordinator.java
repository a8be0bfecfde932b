// Stand-in for Compose UI's NodeCoordinator as a layout result is read from it: its place in the window (x, y) and its size; windowBounds() gives those as a rectangle.
package unnamed;

public class LayoutCoordinator {
    public float x;
    public float y;
    public float width;
    public float height;

    public LayoutResult windowBounds() {
        return new LayoutResult(this.x, this.y, this.x + this.width, this.y + this.height);
    }

    /** The last modifier node of the coordinator's chain (NodeCoordinator.tail); set by whoever links the chain. */
    public ModifierNode tailNode;

    public ModifierNode tail() {
        return this.tailNode;
    }

    /** The measured size packed as an IntSize (width high, height low). */
    public long getMeasuredSize() {
        return ((long) (int) this.width << 32) | ((int) this.height & 0xffffffffL);
    }
}
