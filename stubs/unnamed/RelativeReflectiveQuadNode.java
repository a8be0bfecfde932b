// Stand-in for a vector path's relative reflective quadratic curve command (Compose's PathNode.RelativeReflectiveQuadTo).
package unnamed;

public final class RelativeReflectiveQuadNode extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadNode(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
}
