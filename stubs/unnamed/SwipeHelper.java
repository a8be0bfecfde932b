// Stand-in for a swipe's state holder: the orientation it drags along (a state holding an Axis) and its offset (a float state).
package unnamed;

public class SwipeHelper {
    public final MutableStateImpl orientationState;
    public final FloatState offsetState = new FloatState();

    public SwipeHelper(Object orientation) {
        this.orientationState = new MutableStateImpl(orientation, null);
    }

    /** The UI runtime's MutableFloatState: a float value. */
    public static final class FloatState {
        private float value;

        public float floatValue() { return value; }

        public void setFloatValue(float value) { this.value = value; }
    }
}
