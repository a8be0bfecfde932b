// Stand-in: a callback told when emoji support finished loading: whether it is initialised, and the status (loaded, or failed) it was given.
package unnamed;

public class InitCallback {
    public final MutableStateImpl initialized = new MutableStateImpl(Boolean.FALSE, null);
    public final Status status = new Status();

    /** The status a loader gave the callback. */
    public static final class Status {
        public volatile Object value;
    }
}
