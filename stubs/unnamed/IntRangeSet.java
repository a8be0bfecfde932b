// Stand-in: BouncyCastle's DL sequence as its factory builds it: the elements in order; lastIndex is the cached encoded length (-1 until counted).
package unnamed;

import java.util.Arrays;

public final class IntRangeSet {
    public final Object[] elements;
    public final byte kind;
    public int lastIndex;

    public IntRangeSet() {
        this.elements = new Object[0];
        this.kind = 0;
    }

    public IntRangeSet(RangeSpec vector, byte kind) {
        this.elements = Arrays.copyOf(vector.elements, vector.size);
        this.kind = kind;
    }
}
