// Stand-in for a vector path's relative horizontal line command (Compose's PathNode.RelativeHorizontalTo).
package unnamed;

public final class RelativeHorizontalNode extends PathCommand {
    public final float dx;

    public RelativeHorizontalNode(float dx) {
        super(0);
        this.dx = dx;
    }
}
