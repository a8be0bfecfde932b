// Stand-in: the UI library's text style under this name; every style made is a ResolvedFamily, so a value of any of the style names casts to it.
package unnamed;

public class ResolvedFamily extends TypographyStyle {
    public ResolvedFamily(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight);
    }

    public ResolvedFamily(Object spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public static ResolvedFamily copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return (ResolvedFamily) TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign,
                textDirection, maxLines, defaults);
    }

    /** The same for a TextStyle (it hides TextStyle.copy, so a copy of a ResolvedFamily stays one). */
    public static ResolvedFamily copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return copy((TextStyleSpec) style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, textDirection, maxLines, defaults);
    }

    public static ResolvedFamily a(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, textDirection, maxLines, defaults);
    }

    /**
     * This stub ignores fontFeatureSettings and passes the style's own fontFamily on instead,
     * unlike Compose's TextStyle.copy, which applies a given fontFeatureSettings to the copy.
     */
    public static ResolvedFamily create(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFeatureSettings,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontStyle, style.fontFamily, letterSpacing, lineHeight, textAlign, textDirection, maxLines,
                defaults | 0x20);
    }
}
