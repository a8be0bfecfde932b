// Stand-in for androidx.collection's MutableObjectList: the items in content[0, size), added at the end, removed by index.
package unnamed;

import java.util.Arrays;

public class MutableItemList {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = item;
    }

    public Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        Object removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
        return removed;
    }
}
