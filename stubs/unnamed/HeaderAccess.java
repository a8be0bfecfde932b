// Stand-in for okhttp's Headers accessors by index (served by okhttp3.Headers).
package unnamed;

import okhttp3.Headers;

public final class HeaderAccess {
    public static String name(Headers headers, int index) {
        return headers.name(index);
    }

    public static String value(Headers headers, int index) {
        return headers.value(index);
    }
}
