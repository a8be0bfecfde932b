/*
 * Packs items at a bias from -1 to 1, but place ignores the layout direction, so right-to-left
 * layouts are not mirrored, unlike Compose.
 */
package unnamed;

/** Stand-in for Compose's Arrangement constants (Start/Top, Center, End/Bottom): items packed at a bias. */
public final class ArrangementValue implements HorizontalArrangement, VerticalArrangement, CenteredArrangement, IoKey {
    public static final ArrangementValue START = new ArrangementValue("Start", -1.0f);
    public static final ArrangementValue TOP = new ArrangementValue("Top", -1.0f);
    public static final ArrangementValue CENTER = new ArrangementValue("Center", 0.0f);
    public static final ArrangementValue END = new ArrangementValue("End", 1.0f);
    public static final ArrangementValue BOTTOM = new ArrangementValue("Bottom", 1.0f);

    public final String name;
    public final float bias;

    private ArrangementValue(String name, float bias) {
        this.name = name;
        this.bias = bias;
    }

    @Override
    public void place(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        placeLtr(density, totalSize, sizes, outPositions);
    }

    @Override
    public void placeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int position = Math.round((totalSize - used) * (1.0f + this.bias) / 2.0f);
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#" + this.name;
    }
}
