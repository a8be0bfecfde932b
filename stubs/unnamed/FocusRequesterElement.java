/*
 * A modifier element holding a requester, equal only by requester identity.
 */
package unnamed;

/** Stand-in for Compose's FocusRequesterElement: keeps its requester. */
public final class FocusRequesterElement implements Modifier2.Element {
    public final ServiceCleaner requester;

    public FocusRequesterElement(ServiceCleaner requester) {
        this.requester = requester;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusRequesterElement && ((FocusRequesterElement) other).requester == this.requester;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.requester);
    }
}
