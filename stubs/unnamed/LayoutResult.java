// Stand-in: a merged name: a layout's result (its width and height) and a node's bounds in the root (left, top, right, bottom; ZERO when detached).
package unnamed;

public class LayoutResult {
    public static final LayoutResult ZERO = new LayoutResult(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public LayoutResult(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }
}
