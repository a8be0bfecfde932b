// Stand-in for the UI library's SpanStyle: the character-level part of a text style (colour, size, font, spacing, background, decoration, shadow).
package unnamed;

/**
 * Character-level text style as plain data with only these fourteen parts, read through its
 * fields, with getForeground wrapping the colour. Unlike the library's SpanStyle, it has no brush,
 * draw style or platform style, and no equals, hashCode or merge, so two styles built from the
 * same parts are still unequal.
 */
public final class SpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final Object decoration;
    public final ShadowStyle shadow;

    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object decoration, ShadowStyle shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.decoration = decoration;
        this.shadow = shadow;
    }

    /** The {@code $default} form: a set bit (colour 0, size 1, ..., shadow 13) takes that part's default. */
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object decoration, ShadowStyle shadow,
            int defaults) {
        this((defaults & 1) != 0 ? ColorValue.UNSPECIFIED : color, (defaults & 2) != 0 ? TextUnitValues.UNSPECIFIED : fontSize,
                (defaults & 4) != 0 ? null : fontWeight, (defaults & 8) != 0 ? null : fontStyle, (defaults & 16) != 0 ? null : fontSynthesis,
                (defaults & 32) != 0 ? null : fontFamily, (defaults & 64) != 0 ? null : fontFeatureSettings,
                (defaults & 128) != 0 ? TextUnitValues.UNSPECIFIED : letterSpacing, (defaults & 256) != 0 ? null : baselineShift,
                (defaults & 512) != 0 ? null : textGeometricTransform, (defaults & 1024) != 0 ? null : localeList,
                (defaults & 2048) != 0 ? ColorValue.UNSPECIFIED : background, (defaults & 4096) != 0 ? null : decoration,
                (defaults & 8192) != 0 ? null : shadow);
    }

    /** The draw style (fill or stroke): none is set in the stand-in, so text is filled. */
    public Object getDrawStyle() {
        return null;
    }

    /** TextForegroundStyle.from(color): the colour as the text's foreground (no brush), or UNSPECIFIED when the colour is. */
    public ForegroundStyles.Style getForeground() {
        if (this.color == ColorValue.UNSPECIFIED) {
            return ForegroundStyles.UNSPECIFIED;
        }
        final long value = this.color;
        return new ForegroundStyles.Style() {
            @Override
            public Object brush() {
                return null;
            }

            @Override
            public float alpha() {
                return ColorValue.alpha(value);
            }

            @Override
            public long color() {
                return value;
            }
        };
    }
}
