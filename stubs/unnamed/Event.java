package unnamed;

/** Stand-in for the base of the frame-clock's timed events (TimedEvent). */
public abstract class Event {
    /** The metadata whose key a store's repository is queried by (BoundCallback kind 7). */
    public Metadata metadata;

    public static final class Metadata {
        public final Object key;

        public Metadata(Object key) {
            this.key = key;
        }
    }
}
