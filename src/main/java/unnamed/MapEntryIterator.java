/*
 * Walks a MapStorage by position and returns itself from next, so the Map.Entry methods read and
 * write the map at the current index. The entry view lasts only until the following next or
 * remove. After remove clears hasCurrent, the entry methods fail until next is called again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An iterator over the entries of a {@link MapStorage} that serves itself as the current entry.
 */
public final class MapEntryIterator implements Iterator, Map.Entry {

    public final MapStorage map;
    /**
     * index is -1 before the first next; lastIndex is the final position, which is size minus one.
     */
    public int index;
    public int lastIndex;
    public boolean hasCurrent;

    public MapEntryIterator(MapStorage map) {
        this.map = map;
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (hasCurrent) {
            if (other instanceof Map.Entry) {
                Map.Entry otherEntry = (Map.Entry) other;
                return Equality.areEqual(otherEntry.getKey(), map.keyAt(index)) &&
                        Equality.areEqual(otherEntry.getValue(), map.valueAt(index));
            }
            return false;
        } else {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    @Override
    public final Object getKey() {
        if (hasCurrent) {
            return map.keyAt(index);
        } else {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final Object getValue() {
        if (hasCurrent) {
            return map.valueAt(index);
        } else {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final boolean hasNext() {
        // For a map of size 3, lastIndex is 2, so next succeeds three times starting from index
        // -1.
        return index < lastIndex;
    }

    @Override
    public final int hashCode() {
        if (hasCurrent) {
            // Follows the Map.Entry hash contract: the key's hash XOR the value's hash, with null
            // counting as 0.
            return Objects.hashCode(map.keyAt(index)) ^
                    Objects.hashCode(map.valueAt(index));
        } else {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns this rather than a snapshot, so a kept entry changes as iteration moves on.
            index++;
            hasCurrent = true;
            return this;
        }
        Failures.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (hasCurrent) {
            // Stepping index and lastIndex back by one makes the following next land on the same
            // position again. It also keeps hasNext in step with the smaller map.
            map.removeAt(index);
            index--;
            lastIndex--;
            hasCurrent = false;
        } else {
            Checks.illegalState();
        }
    }

    @Override
    public final Object setValue(Object value) {
        if (hasCurrent) {
            return map.setValueAt(index, value);
        } else {
            Errors.fail("This container does not support retaining Map.Entry objects");
            return null;
        }
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
