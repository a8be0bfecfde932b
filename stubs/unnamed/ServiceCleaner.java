package unnamed;

/** Stand-in for Compose's FocusRequester under the tree's name: the focus nodes it was attached to (none here: there is no focus). */
public class ServiceCleaner implements FocusHandle {
    public final NodeStack nodes = new NodeStack();

    /** Asks for focus: no node takes focus in the stand-in. */
    public boolean requestFocus() {
        return false;
    }

    /** FocusRequester.Cancel: a focus callback that sets it cancels the move. */
    public static final ServiceCleaner b = new ServiceCleaner();
    public static final ServiceCleaner cancelledValue = b;
    /** The requester the last focus callback redirected to (none: nothing redirects in the stand-in). */
    public static ServiceCleaner d;
}
