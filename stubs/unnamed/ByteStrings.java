package unnamed;

import java.util.Arrays;

/** Stand-in for protobuf's immutable byte string. */
public class ByteStrings {
    public static final ByteStrings EMPTY = new ByteStrings(new byte[0]);

    public final byte[] bytes;

    public ByteStrings(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStrings copyFrom(byte[] data) {
        return copyFrom(data, 0, data.length);
    }

    public static ByteStrings copyFrom(byte[] data, int offset, int length) {
        // A range past the array's end is zero-padded here, where protobuf's copyFrom throws
        // IndexOutOfBoundsException.
        return length == 0 ? EMPTY : new ByteStrings(Arrays.copyOfRange(data, offset, offset + length));
    }

    public int size() {
        return this.bytes.length;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStrings && Arrays.equals(this.bytes, ((ByteStrings) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
