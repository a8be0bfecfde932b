package unnamed;

/** Stand-in for okhttp's event listener factories: NONE reports no events. */
public final class EventListenerFactories {
    public static final okhttp3.EventListener.Factory NONE = call -> okhttp3.EventListener.NONE;

    private EventListenerFactories() {
    }
}
