// Stand-in: kotlinx.serialization's BooleanArrayBuilder: the boolean elements read so far, in a growing array.
package unnamed;

import java.util.Arrays;

public final class BooleanArrayWrapper extends PrimitiveArrayBuilder {
    /**
     * Starts empty; the library's builder starts from a given array.
     */
    public boolean[] buffer = new boolean[0];
    public int position;

    @Override
    public final int length() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int required) {
        if (this.buffer.length < required) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(required, this.buffer.length * 2));
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }
}
