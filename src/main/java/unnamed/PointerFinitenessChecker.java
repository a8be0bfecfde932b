package unnamed;

import android.view.MotionEvent;

/**
 * Class that is responsible for checking if the pointer is finite.
 */
public final class PointerFinitenessChecker {
    public static final PointerFinitenessChecker INSTANCE = new PointerFinitenessChecker();

    /**
     * Returns `true` if raw X and Y coordinates of pointer with the given `pointerIndex` are
     * finite.
     *
     * @param event the event to check
     * @param pointerIndex the index of the pointer to check
     */
    public final boolean isPointerFinite(MotionEvent event, int pointerIndex) {
        float rawX = event.getRawX(pointerIndex);
        float rawY = event.getRawY(pointerIndex);
        // Clearing the sign bit and comparing with 2139095040 (0x7F800000, the float infinity bit
        // pattern) rejects NaN and both infinities; 1.5f passes.
        return ((Float.floatToRawIntBits(rawX) & Integer.MAX_VALUE) < 2139095040) && ((Float.floatToRawIntBits(rawY) & Integer.MAX_VALUE) < 2139095040);
    }
}
