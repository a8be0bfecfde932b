// Stand-in: androidx.collection's SimpleArrayMap: keys and values in parallel arrays, read by index.
package unnamed;

public class MapStorage {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public final Object keyAt(int index) {
        return this.keys[index];
    }

    public final Object valueAt(int index) {
        return this.values[index];
    }

    public final Object setValueAt(int index, Object value) {
        Object old = this.values[index];
        this.values[index] = value;
        return old;
    }

    /**
     * Only shifts the later entries down and nulls the freed slot; SimpleArrayMap also keeps a
     * hash array in step and may shrink its arrays.
     */
    public final Object removeAt(int index) {
        Object old = this.values[index];
        int tail = this.size - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.size--;
        this.keys[this.size] = null;
        this.values[this.size] = null;
        return old;
    }
}
