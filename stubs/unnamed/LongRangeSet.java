// Stand-in: BouncyCastle's DL set as its factory builds it: the elements as read; lastIndex is the cached encoded length (-1 until counted).
package unnamed;

import java.util.Arrays;

public final class LongRangeSet {
    public final Object[] elements;
    public int lastIndex;

    public LongRangeSet() {
        this.elements = new Object[0];
    }

    public LongRangeSet(RangeSpec vector) {
        this.elements = Arrays.copyOf(vector.elements, vector.size);
    }
}
