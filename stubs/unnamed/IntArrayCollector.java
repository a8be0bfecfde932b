// Stand-in: kotlinx.serialization's IntArrayBuilder: the int elements read so far, in a growing array.
package unnamed;

import java.util.Arrays;

public final class IntArrayCollector extends PrimitiveArrayBuilder {
    public int[] data = new int[0];
    public int size;

    @Override
    public final int length() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int required) {
        if (this.data.length < required) {
            this.data = Arrays.copyOf(this.data, Math.max(required, this.data.length * 2));
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }
}
