// Stand-in: kotlinx.collections.immutable's PersistentHashMap under its merged name: an immutable map over one TrieNode.
package unnamed;

import java.util.HashMap;

public final class PersistentMap {
    /** The empty map. */
    public static final PersistentMap X = new PersistentMap(TrieNode.EMPTY, 0);
    /** The root node. */
    public final TrieNode e;
    /** The number of entries. */
    public final int s;

    public PersistentMap(TrieNode root, int size) {
        this.e = root;
        this.s = size;
    }

    public final Object get(Object key) {
        return this.e.get(key != null ? key.hashCode() : 0, 0, key);
    }

    /** put: the map with key set to value; this map when it already holds that value. */
    public final PersistentMap a(Object key, Object value) {
        boolean present = this.e.map.containsKey(key);
        if (present && this.e.map.get(key) == value) {
            return this;
        }
        HashMap copy = new HashMap(this.e.map);
        copy.put(key, value);
        return new PersistentMap(new TrieNode(copy), present ? this.s : this.s + 1);
    }
}
