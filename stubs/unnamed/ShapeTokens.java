// Stand-in: a merged holder of theme tokens: the default font family (sans-serif) and the panel and icon background shapes.
package unnamed;

public final class ShapeTokens {
    public static final ShapeToken defaultShape = new ShapeToken("sans-serif");
    public static final RoundedShape panelShape = RoundedShapes.rounded(16.0f);
    public static final RoundedShape iconShape = RoundedShapes.rounded(16.0f);

    private ShapeTokens() {
    }
}
