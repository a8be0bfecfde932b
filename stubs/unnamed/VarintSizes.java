// Stand-in for the protobuf runtime's size arithmetic (CodedOutputStream.compute*Size): bytes that a varint or tag takes.
package unnamed;

public final class VarintSizes {
    private VarintSizes() {
    }

    /** A field's tag: the field number shifted past the three wire-type bits. */
    public static int tagSize(int fieldNumber) {
        return varint32Size(fieldNumber << 3);
    }

    /** An unsigned 32-bit varint: 1 to 5 bytes, seven bits each. */
    public static int varint32Size(int value) {
        return sizeOfBits(32 - Integer.numberOfLeadingZeros(value));
    }

    /** An unsigned 64-bit varint: 1 to 10 bytes. */
    public static int varint64Size(long value) {
        return sizeOfBits(64 - Long.numberOfLeadingZeros(value));
    }

    private static int sizeOfBits(int bits) {
        return bits == 0 ? 1 : (bits + 6) / 7;
    }
}
