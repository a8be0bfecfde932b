package unnamed;

/** Stand-in for okhttp's Dispatcher (served by okhttp3.Dispatcher): how many calls run at once. */
public final class RequestDispatcher {
    public final okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
    public int maxRequests = dispatcher.getMaxRequests();

    public final void applyLimit(int maxRequests) {
        this.maxRequests = maxRequests;
        dispatcher.setMaxRequests(maxRequests);
    }

    /** Lets as many calls per host run as in all. */
    public final void configure() {
        dispatcher.setMaxRequestsPerHost(maxRequests);
    }
}
