// Stand-in for okhttp's MediaType.get under this name: parses a Content-Type (served by okhttp3.MediaType; IllegalArgumentException when malformed).
package unnamed;

import okhttp3.MediaType;

public final class MimeParser {
    public static MediaType parse(String contentType) {
        return MediaType.get(contentType);
    }
}
