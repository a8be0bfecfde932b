// Stand-in: a holder of the title text style under the tree's name (see TextStyles).
package unnamed;

public final class HeaderTextStyles {
    public static final ResolvedFamily TITLE = TextStyles.title;

    private HeaderTextStyles() {
    }
}
