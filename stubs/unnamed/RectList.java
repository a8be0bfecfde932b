// Stand-in for the UI library's packed rect list: a growable array of longs (values).
package unnamed;

import java.util.Arrays;

public class RectList {
    public Object values = new long[16];

    public void set(int index, long value) {
        long[] v = (long[]) this.values;
        if (index >= v.length) {
            v = Arrays.copyOf(v, Math.max(index + 1, v.length * 2));
            this.values = v;
        }
        v[index] = value;
    }
}
