// Stand-in for a vector path's move command (Compose's PathNode.MoveTo).
package unnamed;

public final class MoveNode extends PathCommand {
    public final float x;
    public final float y;

    public MoveNode(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
