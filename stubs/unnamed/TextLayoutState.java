// Stand-in for the UI text library's ParagraphLayoutCache as a text node keeps it: the text and its style settings,
// and what the last layout left (paragraph, direction, density, sizes, constraints); dirtyBits records changes.
package unnamed;

public class TextLayoutState {
    public String text;
    public TextStyleInfo style;
    public FontResolver fontResolver;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public long dirtyBits;
    public Object paragraph;
    public Object paragraphIntrinsics;
    public LayoutDirection layoutDirection;
    public DensityInfo density;
    public int cachedWidth = -1;
    public int cachedHeight = -1;
    public long prevConstraints;
    public long layoutSize;
    public boolean didOverflow;

    public TextLayoutState(String text, TextStyleInfo style, FontResolver fontResolver, int maxLines, boolean softWrap, int overflow, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.prevConstraints = ConstraintsFactory.of(0, 0, 0, 0);
    }

    /** A new density drops the laid-out paragraph, so the next layout measures again. */
    public void setDensity(DensityInfo density) {
        if (density != this.density) {
            this.density = density;
            this.paragraph = null;
            this.paragraphIntrinsics = null;
            this.cachedWidth = -1;
            this.cachedHeight = -1;
        }
    }
}
