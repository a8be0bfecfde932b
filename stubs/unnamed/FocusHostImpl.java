// Stand-in for the UI library's FocusOwnerImpl: moves focus among focus targets. The stand-in runtime keeps no focus
// targets (no node takes focus), so a move finds nothing and a failed search is not handled.
package unnamed;

import kotlin.jvm.functions.Function1;

public class FocusHostImpl implements FocusHost {
    /** Readies a move (the stand-in has no pending focus changes to settle). */
    public void prepareFocusMove() {
    }

    /** Moves focus in the direction code from the focused rect; false when no target takes it. */
    public Boolean moveFocusInside(int direction, Rect2 focusedRect, Function1 onFound) {
        return Boolean.FALSE;
    }

    /** Whether focus wraps around when a search finds nothing; there is nothing to wrap to here. */
    public boolean focusSearchFailed(int direction) {
        return false;
    }
}
