// Stand-in for okio's ByteString under an obfuscated name: an immutable run of bytes.
package unnamed;

import java.util.Arrays;

public final class bc0 {
    public final byte[] data;

    public bc0(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bc0 && Arrays.equals(((bc0) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
