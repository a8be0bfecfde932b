package unnamed;

/**
 * A merged static holder (es0): M = okhttp's MediaType.get, t = coerceIn, x0 = until. Its other roles
 * (x = collectAsState giving a tj6, A = the emoji config giving an ld2) wait for those UI types.
 */
public final class es0 {
    private es0() {
    }

    /** The media type of text such as "application/json"; one that does not parse throws IllegalArgumentException. */
    public static rv3 M(String text) {
        return new rv3(okhttp3.MediaType.get(text));
    }

    public static int t(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange x0(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
