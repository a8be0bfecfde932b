// Stand-in: the UI library's typography under this name (see TypographySet), and a holder of its default type scale's styles.
package unnamed;

public class TypeScale extends TypeTokens {
    /** The theme's typography: the default type scale. */
    public static final TypeScale DEFAULT = new TypeScale();

    public static final ResolvedFamily HEADLINE = DEFAULT.headline;
    public static final ResolvedFamily TITLE = TextStyles.title;
    public static final ResolvedFamily BODY = DEFAULT.body;
    public static final ResolvedFamily CAPTION = DEFAULT.caption;
}
