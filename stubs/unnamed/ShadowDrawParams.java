// Stand-in: what the shadow painter hands its draw block (lengths in px, colours packed, the reused path and stroke).
package unnamed;

public final class ShadowDrawParams {
    public final float width;
    public final float strokeWidth;
    public final ColorProvider color;
    public final float length16;
    public final DrawPath path;
    public final float inset;
    public final float halfHeight;
    public final float length3;
    public final float length1;
    public final long primaryColor;
    public final StrokeStyle stroke;
    public final float length6;
    public final float length2;
    public final float secondLength2;
    public final long secondaryColor;
    public final float scale;

    public ShadowDrawParams(float width, float strokeWidth, ColorProvider color, float length16, DrawPath path, float inset, float halfHeight, float length3,
            float length1, long primaryColor, StrokeStyle stroke, float length6, float length2, float secondLength2, long secondaryColor, float scale) {
        this.width = width;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.length16 = length16;
        this.path = path;
        this.inset = inset;
        this.halfHeight = halfHeight;
        this.length3 = length3;
        this.length1 = length1;
        this.primaryColor = primaryColor;
        this.stroke = stroke;
        this.length6 = length6;
        this.length2 = length2;
        this.secondLength2 = secondLength2;
        this.secondaryColor = secondaryColor;
        this.scale = scale;
    }
}
