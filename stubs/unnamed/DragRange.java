// Stand-in: a drag's offset kept between 0 and a bound (ActionDispatcher kind 10 clamps each delta to it).
package unnamed;

public class DragRange {
    public final FloatHolder current;
    public final FloatHolder bound;

    public DragRange(FloatHolder current, FloatHolder bound) {
        this.current = current;
        this.bound = bound;
    }
}
