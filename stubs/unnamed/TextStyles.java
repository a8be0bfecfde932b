// Stand-in for a holder of the UI library's text styles under the tree's names (the default type scale's sizes and line heights), and of the text-style factory.
package unnamed;

public final class TextStyles {
    public static final ResolvedFamily display = textStyle(36, 44, null, 0.0);
    public static final ResolvedFamily title = textStyle(22, 28, null, 0.0);
    public static final ResolvedFamily body = textStyle(16, 24, null, 0.5);
    public static final ResolvedFamily bodyStrong = textStyle(16, 24, null, 0.5);
    public static final ResolvedFamily label = textStyle(14, 20, null, 0.1);
    public static final ResolvedFamily caption = textStyle(12, 16, null, 0.4);
    public static final ResolvedFamily BODY = body;
    public static final ResolvedFamily CAPTION = caption;
    public static final ResolvedFamily bodyStyle = body;
    public static final ResolvedFamily subtitleStyle = textStyle(14, 20, null, 0.25);
    public static final ResolvedFamily titleStyle = title;

    private TextStyles() {
    }

    /** A style of the size and line height (sp), weight and letter spacing (sp). */
    public static ResolvedFamily textStyle(int fontSize, int lineHeight, Object fontWeight, double letterSpacing) {
        return new ResolvedFamily(0L, DimensionUtils.sp(fontSize), fontWeight, null, null, DimensionUtils.sp(letterSpacing), DimensionUtils.sp(lineHeight));
    }
}
