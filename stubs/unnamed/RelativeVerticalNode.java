// Stand-in for a vector path's relative vertical line command (Compose's PathNode.RelativeVerticalTo).
package unnamed;

public final class RelativeVerticalNode extends PathCommand {
    public final float dy;

    public RelativeVerticalNode(float dy) {
        super(0);
        this.dy = dy;
    }
}
