/*
 * Byte-array value that is compared, hashed and printed by its contents.
 */
package unnamed;

import java.util.Arrays;

public final class BytesValue {

    public final byte[] bytes;

    /**
     * Copies the first length bytes, so later changes to input do not reach this value. A length
     * beyond input.length makes arraycopy throw.
     */
    public BytesValue(int length, byte[] input) {
        bytes = new byte[length];
        System.arraycopy(input, 0, bytes, 0, length);
    }

    public static BytesValue of(byte[] input) {
        if (input != null) {
            return new BytesValue(input.length, input);
        }
        Checks.fail("data must be non-null");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(((BytesValue) obj).bytes, bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + Nat.toHex(bytes) + ")";
    }
}
