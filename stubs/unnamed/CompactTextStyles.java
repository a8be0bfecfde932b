// Stand-in: a holder of the caption text style under the tree's name (see TextStyles).
package unnamed;

public final class CompactTextStyles {
    public static final ResolvedFamily caption = TextStyles.caption;

    private CompactTextStyles() {
    }
}
