// Stand-in: a holder of font weights (medium, semi-bold) and of two text styles (title, caption) under the tree's names.
package unnamed;

public final class FontWeights {
    public static final FontWeightValue medium = new FontWeightValue(500);
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);
    public static final ResolvedFamily title = TextStyles.title;
    public static final ResolvedFamily caption = TextStyles.caption;

    private FontWeights() {
    }
}
