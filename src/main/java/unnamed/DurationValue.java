package unnamed;

/**
 * Stores a duration in nanoseconds as given, with no range or sign check.
 */
public final class DurationValue implements Measure {
    /** How long a press waits before it shows (the platform's tap timeout). */
    public static final long delayMillis = android.view.ViewConfiguration.getTapTimeout();

    public final long nanos;

    public DurationValue(long nanos) {
        this.nanos = nanos;
    }

}
