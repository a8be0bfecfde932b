// Stand-in for a card's shapes per state (default, pressed, focused, disabled, hovered), kept as given.
package unnamed;

public final class CardShapeSet {
    public final Object shape;
    public final Object pressedShape;
    public final Object focusedShape;
    public final Object disabledShape;
    public final Object hoveredShape;

    public CardShapeSet(Object shape, Object pressedShape, Object focusedShape, Object disabledShape, Object hoveredShape) {
        this.shape = shape;
        this.pressedShape = pressedShape;
        this.focusedShape = focusedShape;
        this.disabledShape = disabledShape;
        this.hoveredShape = hoveredShape;
    }
}
