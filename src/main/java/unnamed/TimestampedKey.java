/*
 * Immutable TimedKey that pairs a long timestamp with a TimeSource owner.
 */
package unnamed;

public final class TimestampedKey implements TimedKey {
    public final long timestamp;
    public final TimeSource owner;

    public TimestampedKey(long timestamp, TimeSource owner) {
        this.timestamp = timestamp;
        this.owner = owner;
    }
}
