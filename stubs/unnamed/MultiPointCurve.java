// Lookup table of points of a 163-bit binary curve: each entry is six words, three of x then three of y.
package unnamed;

public final class MultiPointCurve extends IntArrayHasher {
    public final Sect163Curve curve;
    public final int tableSize;
    public final long[] table;
    public final byte kind;

    public MultiPointCurve(Sect163Curve curve, int tableSize, long[] table, byte kind) {
        this.curve = curve;
        this.tableSize = tableSize;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public final CurvePoint lookup(int index) {
        long[] x = new long[3];
        long[] y = new long[3];
        int at = index * 6;
        for (int i = 0; i < 3; i++) {
            x[i] = table[at + i];
            y[i] = table[at + 3 + i];
        }
        return curve.createPointWithCoords(new BinaryField163Element(x), new BinaryField163Element(y), Sect163Curve.DEFAULT_VALUES);
    }

    /** Reads every entry, so the access pattern does not tell the index. */
    @Override
    public final CurvePoint lookupConstantTime(int index) {
        long[] x = new long[3];
        long[] y = new long[3];
        int at = 0;
        for (int j = 0; j < tableSize; j++) {
            long mask = ((j ^ index) - 1) >> 31;
            for (int i = 0; i < 3; i++) {
                x[i] ^= table[at + i] & mask;
                y[i] ^= table[at + 3 + i] & mask;
            }
            at += 6;
        }
        return curve.createPointWithCoords(new BinaryField163Element(x), new BinaryField163Element(y), Sect163Curve.DEFAULT_VALUES);
    }

    @Override
    public final int getTableSize() {
        return tableSize;
    }
}
