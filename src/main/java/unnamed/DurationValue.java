package unnamed;

/**
 * Stores a duration in nanoseconds as given, with no range or sign check.
 */
public final class DurationValue implements Measure {
    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }

}
