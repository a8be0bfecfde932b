/*
 * Merges optional overrides into a StyleSpan. A zero int, a null object, or a color with none of
 * the 0xff00000000L bits set means keep the base value. When every override is absent or equal to
 * the base, the base instance itself is returned and no new span is allocated.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final int DEFAULT_GENERATION;
    public static final long DEFAULT_FLAGS;

    static {
        DEFAULT_GENERATION = 0;
        FloatComparisonHelper[] defaults = FloatUtils.VALUES;
        DEFAULT_FLAGS = FloatUtils.UNSPECIFIED;
    }

    public static final StyleSpan copy(StyleSpan base, int weight, int style, long color, FontFamily fontFamily, TextColor textColor, TextDecoration decoration, int baseline, int synthesis, TextShadow shadow) {
        TextColor resolvedColor;
        long resolvedColor2;
        // For example, a weight of 700 on a base of 400 skips this check and builds a new span
        // with weight 700 and every other field from base.
        if (weight == 0 || weight == base.weight) {
            FloatComparisonHelper[] defaults = FloatUtils.VALUES;
            // A set color still counts as unchanged when FloatUtils.areEqual finds it equal to
            // base.color.
            if (((0xff00000000L & color) == 0 || FloatUtils.areEqual(color, base.color)) && (fontFamily == null || fontFamily.equals(base.fontFamily)) && ((style == 0 || style == base.style) && ((textColor == null || textColor.equals(base.textColor)) && ((decoration == null || decoration.equals(base.decoration)) && ((baseline == 0 || baseline == base.baseline) && ((synthesis == 0 || synthesis == base.synthesis) && (shadow == null || shadow.equals(base.shadow)))))))) {
                return base;
            }
        }
        FloatComparisonHelper[] defaults = FloatUtils.VALUES;
        if ((0xff00000000L & color) != 0) {
            long componentColor = color;
            resolvedColor2 = componentColor;
        } else {
            long componentColor = base.color;
            resolvedColor2 = componentColor;
        }
        FontFamily fontFamily2 = fontFamily == null ? base.fontFamily : fontFamily;
        int fontWeight = weight == 0 ? base.weight : weight;
        int fontStyle = style == 0 ? base.style : style;
        TextColor textColor2 = base.textColor;
        // A null override keeps base.textColor, so the result is null only when both are null.
        if (textColor2 != null && textColor == null) {
            resolvedColor = textColor2;
        } else {
            resolvedColor = textColor;
        }
        TextDecoration textDecoration = decoration == null ? base.decoration : decoration;
        int baselineShift = baseline == 0 ? base.baseline : baseline;
        int fontSynthesis = synthesis == 0 ? base.synthesis : synthesis;
        TextShadow textShadow = shadow == null ? base.shadow : shadow;
        return new StyleSpan(fontWeight, fontStyle, resolvedColor2, fontFamily2, resolvedColor, textDecoration, baselineShift, fontSynthesis, textShadow);
    }
}
