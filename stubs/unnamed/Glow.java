package unnamed;

/** Stand-in: TV material's Glow (a width and colour) under the tree's name (see IndicatorSpec). */
public final class Glow extends IndicatorSpec {
    public Glow(float width, long color) {
        super(width, color);
    }
}
