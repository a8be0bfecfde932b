// Stand-in for the UI library's focus direction helpers on Android: the platform View focus direction of a FocusDirection code
// (Next 1, Previous 2, Left 3, Right 4, Up 5, Down 6); directionTable is the switch table a compiled `when` over the codes reads.
package unnamed;

import android.view.View;

public final class FocusSearch {
    public static final int[] directionTable = {0, 1, 2, 3, 4, 5, 6, 7, 8};

    private FocusSearch() {
    }

    /** The android.view.View FOCUS_* direction of the code; null when it has none. */
    public static Integer toLegacyDirection(int code) {
        switch (code) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }
}
