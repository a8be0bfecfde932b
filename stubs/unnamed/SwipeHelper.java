// Stand-in for a swipe's state holder (the text field's scroller position): the orientation it drags along (a state holding an Axis);
// as a DragRange its offset (current) is kept between 0 and the maximum (bound).
package unnamed;

public class SwipeHelper extends DragRange {
    public final MutableStateImpl orientationState;
    /** The maximum offset (the DragRange bound) under the name the drag modifier reads it by (enabled only when it is not 0). */
    public final FloatHolder offsetState;

    public SwipeHelper(Object orientation) {
        super(new FloatHolder(0.0f), new FloatHolder(0.0f));
        this.orientationState = new MutableStateImpl(orientation, null);
        this.offsetState = this.bound;
    }
}
