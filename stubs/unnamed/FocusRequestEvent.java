// Stand-in: the request that a focus requester handles (ActionDispatcher kind 20 only checks it is one).
package unnamed;

public final class FocusRequestEvent {
    public static final FocusRequestEvent INSTANCE = new FocusRequestEvent();

    private FocusRequestEvent() {
    }
}
