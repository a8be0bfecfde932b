/*
 * Immutable key/value pair implementing CatalogueState, with value equality over both fields.
 */
package unnamed;

public final class Shown implements CatalogueState {
    public final CatalogueKey key;
    public final Object value;

    public Shown(CatalogueKey key, Object obj) {
        this.key = key;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shown)) {
            return false;
        }
        Shown shown = (Shown) other;
        if (CollectionUtils2.areEqual(this.key, shown.key)) {
            return CollectionUtils2.areEqual(this.value, shown.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key must be non-null, or key.hashCode() throws NullPointerException. A null value adds
        // 0; for example, the hash is key.hashCode() * 31 when value is null.
        int hashCode = this.key.hashCode();
        Object obj = this.value;
        return (hashCode * 31) + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Shown(key=" + this.key + ", value=" + this.value + ")";
    }
}
