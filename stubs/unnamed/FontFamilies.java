// Stand-in: a holder of the regular body text style under the tree's name.
package unnamed;

public final class FontFamilies {
    public static final ResolvedFamily REGULAR = TextStyles.body;

    private FontFamilies() {
    }
}
