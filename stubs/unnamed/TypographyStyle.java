// Stand-in: the UI library's text style under the name a theme's typography slot is read as (ResolvedFamily extends it, so every style made casts to it).
package unnamed;

public class TypographyStyle extends TextStyle {
    public TypographyStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight);
    }

    public TypographyStyle(Object spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
