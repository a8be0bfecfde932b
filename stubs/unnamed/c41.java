package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for okhttp's RequestBody companion under its merged name (c41): D = a text body of a media type. */
public final class c41 {
    private c41() {
    }

    public static yi5 D(String text, MediaType contentType) {
        return new yi5(contentType, 0, text.getBytes(StandardCharsets.UTF_8));
    }
}
