// Stand-in for the UI library's MutableVector of listeners or pending work: a growing array (see NodeVector) that can also
// tell whether it holds an item and remove an item.
package unnamed;

import java.util.Objects;

public class ListenerList extends NodeVector {
    public ListenerList() {
        super(new Object[16]);
    }

    public boolean contains(Object item) {
        return indexOf(item) >= 0;
    }

    /** Removes the first equal item; false when there is none. */
    public boolean remove(Object item) {
        int index = indexOf(item);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    private int indexOf(Object item) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.items[i], item)) {
                return i;
            }
        }
        return -1;
    }
}
