package unnamed;

/** Stand-in for Compose's FocusRequester under the tree's name: the focus nodes it was attached to (none here: there is no focus). */
public class ServiceCleaner implements FocusHandle {
    public final NodeStack nodes = new NodeStack();

    /** Asks for focus: no node takes focus in the stand-in. */
    public boolean requestFocus() {
        return false;
    }
}
