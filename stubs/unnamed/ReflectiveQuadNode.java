// Stand-in for a vector path's reflective quadratic curve command (Compose's PathNode.ReflectiveQuadTo).
package unnamed;

public final class ReflectiveQuadNode extends PathCommand {
    public final float x;
    public final float y;

    public ReflectiveQuadNode(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }
}
