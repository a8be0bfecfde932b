// Stand-in: a shape under the name a card's shadow and background take it by (a rounded-corner ShapeSpec).
package unnamed;

public class ShadowShape extends RoundedShape {
    public ShadowShape(float radius) {
        super(radius);
    }
}
