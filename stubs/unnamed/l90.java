// Stand-in for okio's BufferedSource under an obfuscated name: skip.
package unnamed;

import java.io.IOException;

public interface l90 {
    void skip(long byteCount) throws IOException;
}
