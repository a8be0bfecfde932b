/*
 * Pairs a LastExit with a long timestamp. The getClass call rejects a null LastExit with
 * NullPointerException.
 */
package unnamed;

public final class TimestampedRef {
    public final LastExit source;
    public final long timestamp;

    public TimestampedRef(LastExit lastExit, long timestamp) {
        lastExit.getClass();
        this.source = lastExit;
        this.timestamp = timestamp;
    }
}
