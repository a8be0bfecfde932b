// Stand-in for okio's ByteString companion under an obfuscated name: n = encodeUtf8.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ro4 {
    public static bc0 n(String text) {
        return new bc0(text.getBytes(StandardCharsets.UTF_8));
    }
}
