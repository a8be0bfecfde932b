// Merged name: a cache entry (the font cache's loaded value, null for a failed load; an entry keyed by its id).
package unnamed;

public final class CacheEntry {
    public final Object value;
    public long id;

    public CacheEntry() {
        this(null);
    }

    public CacheEntry(Object value) {
        this.value = value;
    }
}
