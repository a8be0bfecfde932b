// Stands in for the holder of the six text styles styleFor maps a StyleKind to. Which style each field holds is not in this
// tree (styleFor has no caller); they are taken from the typography stand-in in its order.
package unnamed;

public final class StyleValues {
    private static final TypographySet TYPOGRAPHY = new TypographySet();

    public static final StyleValue firstStyle = TYPOGRAPHY.headline;
    public static final StyleValue secondStyle = TYPOGRAPHY.title;
    public static final StyleValue thirdStyle = TYPOGRAPHY.body;
    public static final StyleValue fourthStyle = TYPOGRAPHY.bodyMedium;
    public static final StyleValue fifthStyle = TYPOGRAPHY.caption;
    public static final StyleValue sixthStyle = TYPOGRAPHY.labelStyle;

    private StyleValues() {
    }
}
