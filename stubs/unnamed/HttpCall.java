package unnamed;

/** Stand-in for okhttp's Call: a request on its way, which can be cancelled. */
public interface HttpCall {
    void cancel();

    boolean isCanceled();
}
