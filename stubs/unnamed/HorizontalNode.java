// Stand-in for a vector path's horizontal line command (Compose's PathNode.HorizontalTo).
package unnamed;

public final class HorizontalNode extends PathCommand {
    public final float x;

    public HorizontalNode(float x) {
        super(0);
        this.x = x;
    }
}
