// Stand-in for the merged holder of the UTF-8 charset (protobuf's Internal.UTF_8).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8Charset {
    private Utf8Charset() {
    }

    public static final Charset charset = StandardCharsets.UTF_8;
}
