// Stand-in for okhttp's CacheControl.parse under this name: the cache control that a header set gives (served by okhttp3.CacheControl).
package unnamed;

import okhttp3.CacheControl;
import okhttp3.Headers;

public final class HeaderConversions {
    public static CacheControl convert(Headers headers) {
        return CacheControl.parse(headers);
    }
}
