// Stand-in for a chip's background: the fill and the shapes of its corners/outline (kept as given).
package unnamed;

public final class BackgroundSpec {
    public final Background background;
    public final Object shape;
    public final Object pressedShape;
    public final Object outlineShape;

    public BackgroundSpec(Background background, Object shape, Object pressedShape, Object outlineShape) {
        this.background = background;
        this.shape = shape;
        this.pressedShape = pressedShape;
        this.outlineShape = outlineShape;
    }
}
