/*
 * Immutable pair of an int index and a value, compared by both.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;

        if (this.index != indexedValue.index) {
            return false;
        }

        if (!CollectionUtils2.isEqual(this.value, indexedValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Value hash plus 31 times the index, with a null value counting as 0; for index 2 and a
        // null value the result is 62.
        return (this.value == null ? 0 : this.value.hashCode()) + (Integer.hashCode(this.index) * 31);
    }

    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
