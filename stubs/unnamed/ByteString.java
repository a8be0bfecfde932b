// Stand-in for okio's ByteString (as scarlet hands binary messages to okhttp): an immutable run of bytes.
package unnamed;

import java.util.Arrays;

public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** The bytes [offset, offset + byteCount) of the array, copied. */
    public static ByteString of(byte[] bytes, int offset, int byteCount) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + byteCount));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
