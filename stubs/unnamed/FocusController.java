// Stand-in for the UI library's focus owner and focus manager (LocalFocusManager's value): the root focus node and the active one. The stand-in has no focus traversal: nothing becomes active and moves find nothing.
package unnamed;

public class FocusController {
    public final FocusNode rootNode = new FocusNode();
    public final FocusNode root = this.rootNode;
    private FocusNode active;

    /** The active focus target (null when none). */
    public FocusNode f() {
        return this.active;
    }

    public FocusNode activeTarget() {
        return this.active;
    }

    public void clearFocus() {
        clearFocus(false);
    }

    public void clearFocus(boolean force) {
        if (this.active != null) {
            this.active.state = FocusStateValue.Inactive;
            this.active = null;
        }
    }

    /** Moves focus in a direction; with no traversal there is nowhere to go. */
    public boolean moveFocus(int direction) {
        return false;
    }
}
