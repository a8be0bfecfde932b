// Stand-in for the UI library's font part of a span style: weight, style, size (a packed TextUnit), family, foreground, decoration, baseline shift, synthesis and shadow.
package unnamed;

public final class StyleSpan {
    public final int weight;
    public final int style;
    public final long color;
    public final FontFamily fontFamily;
    public final TextColor textColor;
    public final TextDecoration decoration;
    public final int baseline;
    public final int synthesis;
    public final TextShadow shadow;

    public StyleSpan(int weight, int style, long color, FontFamily fontFamily, TextColor textColor, TextDecoration decoration, int baseline, int synthesis, TextShadow shadow) {
        this.weight = weight;
        this.style = style;
        this.color = color;
        this.fontFamily = fontFamily;
        this.textColor = textColor;
        this.decoration = decoration;
        this.baseline = baseline;
        this.synthesis = synthesis;
        this.shadow = shadow;
    }
}
