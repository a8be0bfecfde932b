/*
 * Derives height constraints for text with a given line count. It measures sample paragraphs in
 * the resolved style once and caches the one-line height and the per-line increment. computeOffset
 * then turns a line count into a height and rebuilds the constraints with it as the minimum
 * height, keeping the width limits and the maximum height.
 */
package unnamed;

public final class TextSizeCalculator {
    public static TextSizeCalculator instance;
    public final Direction density;
    public final TextStyleSpec fontFamily;
    public final FontWeightSpec fontWeight;
    public final StyleResolver textStyle;
    public final TextStyleSpec resolvedFamily;
    /**
     * Holds the per-line increment, while cachedHeight holds the one-line height; both start as
     * NaN to show that nothing has been measured yet.
     */
    public float cachedWidth;
    public float cachedHeight;

    public TextSizeCalculator(Direction layoutDirection, TextStyleSpec textStyle, FontWeightSpec fontWeight, StyleResolver textStyle2) {
        this.density = layoutDirection;
        this.fontFamily = textStyle;
        this.fontWeight = fontWeight;
        this.textStyle = textStyle2;
        this.resolvedFamily = FontResolver.resolveDefaults(this.fontFamily, this.density);
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    public final long computeOffset(long constraints, int lines) {
        float firstLineHeight = this.cachedHeight;
        float lineHeight = this.cachedWidth;
        int height = 0;
        // Measures one- and two-line samples once and caches the results.
        if (Float.isNaN(firstLineHeight) || Float.isNaN(lineHeight)) {
            ParagraphSpec paragraph = new ParagraphSpec(TextSamples.singleLine, this.resolvedFamily, EmptyLists.EMPTY, EmptyLists.EMPTY, this.textStyle, this.fontWeight, false);
            long l = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            EventSink eventSink3 = new EventSink(paragraph, 1, 1, l);
            ParagraphSpec paragraph2 = new ParagraphSpec(TextSamples.twoLines, this.resolvedFamily, EmptyLists.EMPTY, EmptyLists.EMPTY, this.textStyle, this.fontWeight, true);
            long l2 = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            float twoLineHeight = new EventSink(paragraph2, 2, 1, l2).height;
            firstLineHeight = eventSink3.height;
            // The increment is the two-line sample's height minus the one-line height; e.g.
            // heights of 20 and 44 give 24.
            lineHeight = twoLineHeight - firstLineHeight;
            this.cachedHeight = firstLineHeight;
            this.cachedWidth = lineHeight;
        }
        if (lines != 1) {
            // With a first line of 20 and an increment of 24, three lines give round(24*2 + 20) =
            // 68; a negative result stays 0, and the value is then capped at the maximum height,
            // e.g. 60.
            int round = Math.round(lineHeight * (lines - 1) + firstLineHeight);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = ConstraintBits.maxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height.
            height = ConstraintBits.minHeight(constraints);
        }
        int maxHeight = ConstraintBits.maxHeight(constraints);
        return ConstraintsFactory.create(ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints), height, maxHeight);
    }
}
