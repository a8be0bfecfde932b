// Stand-in for the UI library's typography (the text styles of a theme), the base of its names TypographyScale, TypographyValues, TypeTokens and TypeScale; the theme's value is a TypeScale, so it casts to each.
package unnamed;

public class TypographySet {
    public final ResolvedFamily headline = TextStyles.textStyle(24, 32, null, 0.0);
    public final ResolvedFamily body = TextStyles.body;
    public final ResolvedFamily title = TextStyles.title;
    public final ResolvedFamily bodyMedium = TextStyles.textStyle(14, 20, null, 0.25);
    public final ResolvedFamily caption = TextStyles.caption;
    public final ResolvedFamily smallText = TextStyles.caption;
    public final ResolvedFamily labelStyle = TextStyles.label;
}
