// Stand-in for a vector path's cubic curve command (Compose's PathNode.CurveTo); also the path command base that ReflectiveCurveSegment names.
package unnamed;

public class CurveNode extends PathCommand {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    /** The base of another command (flags: 2 curve, 1 quad). */
    protected CurveNode(int flags) {
        super(flags);
        this.x1 = 0.0f;
        this.y1 = 0.0f;
        this.x2 = 0.0f;
        this.y2 = 0.0f;
        this.x3 = 0.0f;
        this.y3 = 0.0f;
    }

    public CurveNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
