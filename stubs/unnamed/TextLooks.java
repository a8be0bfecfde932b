// Stand-in: the app's text styles under this holder's names (title, headline, body, note), taken from TextStyles.
package unnamed;

public final class TextLooks {
    public static final ResolvedFamily titleStyle = TextStyles.title;
    public static final ResolvedFamily headlineStyle = TextStyles.display;
    public static final ResolvedFamily bodyStyle = TextStyles.body;
    public static final ResolvedFamily noteStyle = TextStyles.caption;

    private TextLooks() {
    }
}
