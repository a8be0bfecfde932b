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

    /** The coordinator this one wraps (the next one inward), the one that wraps it (null at the root), and its LayoutNode. */
    public LayoutCoordinator wrapped;
    public LayoutCoordinator wrappedBy;
    public UiNode layoutNode;

    /** The bounds of the given coordinator relative to this one (the root), clipped to this one's size when clip is set. */
    public LayoutResult boundsOf(LayoutCoordinator child, boolean clip) {
        float left = child.x - this.x;
        float top = child.y - this.y;
        float right = left + child.width;
        float bottom = top + child.height;
        if (clip) {
            left = Math.max(0.0f, Math.min(left, this.width));
            top = Math.max(0.0f, Math.min(top, this.height));
            right = Math.max(0.0f, Math.min(right, this.width));
            bottom = Math.max(0.0f, Math.min(bottom, this.height));
        }
        return new LayoutResult(left, top, right, bottom);
    }

    /** The measured size packed as an IntSize (width high, height low). */
    public long getMeasuredSize() {
        return ((long) (int) this.width << 32) | ((int) this.height & 0xffffffffL);
    }

    /** transformFrom: sets the 4x4 column-major matrix to the move from source's space into this one's (a translation; no rotation or scale is kept here). */
    public void transform(LayoutNodeRef source, float[] matrix) {
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1.0f;
        LayoutCoordinator from = source.coordinator();
        matrix[12] = from.x - this.x;
        matrix[13] = from.y - this.y;
    }
}
