package unnamed;

/** Stand-in: TV material's Glow (a width and colour) under the tree's name (see IndicatorSpec). */
public final class Rounding extends IndicatorSpec {
    public Rounding(float width, long color) {
        super(width, color);
    }
}
