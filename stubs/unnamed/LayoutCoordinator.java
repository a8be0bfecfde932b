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
}
