// Stand-in for the UI library's rounded-corner shape: a shape of one corner size (see ShapeSpec).
package unnamed;

public class RoundedShape extends ShapeSpec {
    public RoundedShape(float corner) {
        super(corner);
    }
}
