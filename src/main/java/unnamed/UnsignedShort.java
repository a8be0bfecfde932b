/*
 * Wraps a short and treats it as an unsigned value from 0 to 65535 for printing and ordering.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short s) {
        value = s;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof UnsignedShort) && (((UnsignedShort) o).value == value);
    }

    @Override
    public final int hashCode() {
        // Equality and the hash use the raw signed value, which matches equality of the masked
        // values.
        return value;
    }

    @Override
    public final String toString() {
        // Masking with 65535 turns (short)-1 into 65535.
        return String.valueOf((int) value & 65535);
    }

    @Override
    public final int compareTo(Object obj) {
        short s = ((UnsignedShort) obj).value;
        int i = (int) value & 65535;
        int i2 = (int) s & 65535;
        // Compares the unsigned values, so (short)-1 sorts above 1.
        return CollectionUtils2.compare(i, i2);
    }
}
