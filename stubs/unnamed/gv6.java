// Stand-in: the UI library's text style under its obfuscated name; every style made is a TextStyleSpec, which extends this.
package unnamed;

public abstract class gv6 {
    /** copy with defaults (see TextStyleSpec.copy). */
    public static gv6 a(gv6 style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return TextStyleSpec.copy((TextStyleSpec) style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight,
                textAlign, textDirection, maxLines, defaults);
    }
}
