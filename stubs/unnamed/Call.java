package unnamed;

/** Stand-in for okhttp's Call: one sending of its request. */
public abstract class Call {
    public Request2 request;
}
