// Stand-in: the text Shadow under the name a span style keeps it by (a ShadowStyle).
package unnamed;

public class TextShadow extends ShadowStyle {
    public TextShadow(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
