// Stand-in for a vector path's line command (Compose's PathNode.LineTo).
package unnamed;

public final class LineNode extends PathCommand {
    public final float x;
    public final float y;

    public LineNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
