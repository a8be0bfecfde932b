/*
 * A FlagEvent that pairs an enabled flag with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedFlag extends FlagEvent {
    public final boolean enabled;
    public final long timestamp;

    public TimestampedFlag(long j, boolean z) {
        this.timestamp = j;
        this.enabled = z;
    }
}
