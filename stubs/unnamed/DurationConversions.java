// Stand-in: kotlin's Duration from milliseconds (the raw long of the inline class).
package unnamed;

public final class DurationConversions {
    private DurationConversions() {
    }

    public static long toDuration(long millis) {
        return kotlin.time.DurationKt.toDuration(millis, kotlin.time.DurationUnit.MILLISECONDS);
    }
}
