// Stand-in for the UI library's text style (colour, size, weight, style, family, letter spacing, line height; the base of its names TextStyle and ResolvedFamily, and every style made is a ResolvedFamily), which the tree also names for a chip's text layout spec.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class TextStyleSpec extends gv6 implements StyleValue {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    /** The span part (colours, font) as given to the two-part constructor, and the paragraph part. */
    public final Object spanStyle;
    public final ParagraphStyle paragraphStyle;
    /** The chip text spec's parts (font, size, scale, placement, padding dimension). */
    public final Object[] parts;

    public TextStyleSpec(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.parts = new Object[5];
        this.spanStyle = null;
        this.paragraphStyle = new ParagraphStyle(0, 0, lineHeight, null, null, null, null, null, null);
    }

    public TextStyleSpec(Object spanStyle, ParagraphStyle paragraphStyle) {
        this.color = 0L;
        this.fontSize = 0L;
        this.fontWeight = null;
        this.fontStyle = null;
        this.fontFamily = null;
        this.letterSpacing = 0L;
        this.lineHeight = paragraphStyle.lineHeight;
        this.parts = new Object[5];
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /** TextStyle.toSpanStyle(): the span part; a style made from colour, size, font and spacing gets one built from them. */
    public SpanStyle toSpanStyle() {
        if (this.spanStyle instanceof SpanStyle) {
            return (SpanStyle) this.spanStyle;
        }
        return new SpanStyle(this.color, this.fontSize, this.fontWeight, this.fontStyle, null, this.fontFamily, null, this.letterSpacing,
                null, null, null, ColorValue.UNSPECIFIED, null, null);
    }

    /** TextStyle.color: the span part's colour. */
    public long color() {
        return toSpanStyle().color;
    }

    /** The chip text spec: size dimension, padding dimension, placement and the second dimension. */
    public TextStyleSpec(Object size, Object padding, Object placement, Object secondary) {
        this(0L, 0L, null, null, null, 0L, 0L);
        this.parts[1] = size;
        this.parts[3] = placement;
        this.parts[4] = secondary;
        this.parts[0] = padding;
    }

    /** copy with defaults: a bit set in {@code defaults} keeps that value of the style (color 0, size 1, weight 2, style 3, family 5, letter spacing 7, line height 17). */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontFamily,
            long letterSpacing, long lineHeight, Object textAlign, Object textDirection, int maxLines, int defaults) {
        return new ResolvedFamily((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight, (defaults & 8) != 0 ? style.fontStyle : fontStyle,
                (defaults & 0x20) != 0 ? style.fontFamily : fontFamily, (defaults & 0x80) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 0x20000) != 0 ? style.lineHeight : lineHeight);
    }

    /** The chip spec's copy with defaults: bit i set keeps part i; the three given values are parts 0, 2 and 3. */
    public static TextStyleSpec copy(TextStyleSpec spec, Object font, Object scale, Object placement, int defaults) {
        TextStyleSpec copy = new ResolvedFamily(spec.color, spec.fontSize, spec.fontWeight, spec.fontStyle, spec.fontFamily, spec.letterSpacing, spec.lineHeight);
        System.arraycopy(spec.parts, 0, copy.parts, 0, 5);
        if ((defaults & 1) == 0) {
            copy.parts[0] = font;
        }
        if ((defaults & 4) == 0) {
            copy.parts[2] = scale;
        }
        if ((defaults & 8) == 0) {
            copy.parts[3] = placement;
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec o = (TextStyleSpec) other;
        return color == o.color && fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight) && Objects.equals(fontStyle, o.fontStyle)
                && Objects.equals(fontFamily, o.fontFamily) && letterSpacing == o.letterSpacing && lineHeight == o.lineHeight
                && Arrays.equals(parts, o.parts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, Arrays.hashCode(parts));
    }
}
