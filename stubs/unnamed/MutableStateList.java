// Stand-in for the UI runtime's PersistentList.Builder: a mutable copy of a persistent list; build() makes the new persistent list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MutableStateList extends ArrayList<Object> {
    public MutableStateList(List<Object> items) {
        super(items);
    }

    public StateRecord build() {
        return new StateRecord(this);
    }
}
