// Stand-in for the UI library's text Shadow: colour, offset (packed floats) and blur radius.
package unnamed;

public class ShadowStyle {
    public static final ShadowStyle NONE = new ShadowStyle(0xFF000000L << 32, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowStyle(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
