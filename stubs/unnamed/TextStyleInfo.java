// Stand-in: the UI text library's TextStyle under the name the text node uses; copy keeps each part whose bit is set
// in defaults (color 0, size 1, weight 2, letter spacing 3, line height 5).
package unnamed;

public class TextStyleInfo extends TextStyle {
    public TextStyleInfo(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight);
    }

    public static TextStyleInfo copy(TextStyleInfo style, long color, long fontSize, Object fontWeight, long letterSpacing, int unused, long lineHeight, int defaults) {
        return new TextStyleInfo((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight, style.fontStyle, style.fontFamily,
                (defaults & 8) != 0 ? style.letterSpacing : letterSpacing, (defaults & 32) != 0 ? style.lineHeight : lineHeight);
    }
}
