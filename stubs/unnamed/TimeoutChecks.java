package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp's duration check: a timeout in milliseconds, 0 for none. */
public final class TimeoutChecks {
    private TimeoutChecks() {
    }

    /**
     * Unlike okhttp's checkDuration, which names the setting in its messages and returns an int,
     * this always says timeout and returns a long.
     */
    public static long toMillis(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return millis;
    }
}
