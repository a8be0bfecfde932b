// Stand-in for a vector path's relative move command (Compose's PathNode.RelativeMoveTo).
package unnamed;

public final class RelativeMoveNode extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveNode(float dx, float dy) {
        super(0);
        this.dx = dx;
        this.dy = dy;
    }
}
