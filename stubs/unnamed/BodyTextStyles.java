// Stand-in: a holder of text styles (headline, body, caption) under the tree's name (see TextStyles).
package unnamed;

public final class BodyTextStyles {
    public static final ResolvedFamily HEADLINE = TextStyles.textStyle(24, 32, null, 0.0);
    public static final ResolvedFamily BODY = TextStyles.body;
    public static final ResolvedFamily CAPTION = TextStyles.caption;

    private BodyTextStyles() {
    }
}
