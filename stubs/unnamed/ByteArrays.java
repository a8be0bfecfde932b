package unnamed;

import java.util.Arrays;

/** Stand-in for merged byte-array helpers. */
public final class ByteArrays {
    /** The output prefix of a key that has none. */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    private ByteArrays() {
    }

    public static byte[] copyOf(byte[] data) {
        return data == null ? null : Arrays.copyOf(data, data.length);
    }
}
