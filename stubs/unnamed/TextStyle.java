// Stand-in: the UI library's text style under this name (every style made is a ResolvedFamily, so a TextStyleSpec value casts to it).
package unnamed;

/**
 * Its copy drops textAlign, textDirection and maxLines and keeps only the font and spacing fields,
 * unlike Compose, whose TextStyle.copy also applies alignment and direction.
 */
public class TextStyle extends TextStyleSpec {
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight);
    }

    public TextStyle(Object spanStyle, ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return (TextStyle) TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign,
                textDirection, maxLines, defaults);
    }

    public static TextStyle copyDefault(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, textDirection, maxLines, defaults);
    }
}
