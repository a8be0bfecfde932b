// Stand-in for a vector path's relative line command (Compose's PathNode.RelativeLineTo).
package unnamed;

public final class RelativeLineNode extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeLineNode(float dx, float dy) {
        super(0);
        this.dx = dx;
        this.dy = dy;
    }
}
