package unnamed;

import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp's Util under its merged name (ps7): b = checkDuration (a timeout in whole ms that fits an int). */
public final class ps7 {
    private ps7() {
    }

    public static int b(long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}
