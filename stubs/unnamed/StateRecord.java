// Stand-in for the UI runtime's PersistentList as a snapshot state list keeps it: an unmodifiable list; create() gives a builder (a mutable copy) whose build() makes the next one.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StateRecord implements RecordValue {
    public final List<Object> items;

    public StateRecord(List<Object> items) {
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
    }

    public MutableStateList create() {
        return new MutableStateList(this.items);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateRecord && ((StateRecord) other).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
