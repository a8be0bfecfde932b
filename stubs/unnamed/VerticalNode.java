// Stand-in for a vector path's vertical line command (Compose's PathNode.VerticalTo).
package unnamed;

public final class VerticalNode extends PathCommand {
    public final float y;

    public VerticalNode(float y) {
        super(0);
        this.y = y;
    }
}
