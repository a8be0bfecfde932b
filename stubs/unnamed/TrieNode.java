// Stand-in: kotlinx.collections.immutable's TrieNode, simplified: one node holds the whole map and every change makes a new node. The hash and shift arguments are not needed.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new HashMap());
    public final HashMap map;

    public TrieNode(HashMap map) {
        this.map = map;
    }

    public final boolean containsKey(int hash, int shift, Object key) {
        return this.map.containsKey(key);
    }

    public final Object get(int hash, int shift, Object key) {
        return this.map.get(key);
    }

    /** The node with key set to value; the builder gets the old value and, for a new key, the new size. */
    public final TrieNode put(int hash, Object key, Object value, int shift, PersistentHashMap builder) {
        boolean present = this.map.containsKey(key);
        Object old = this.map.get(key);
        if (present) {
            builder.previousValue = old;
            if (old == value) {
                return this;
            }
        }
        HashMap copy = new HashMap(this.map);
        copy.put(key, value);
        if (!present) {
            builder.setSize(builder.size + 1);
        }
        return new TrieNode(copy);
    }

    /** The node without key, or null when nothing is left; the builder gets the removed value and the new size. */
    public final TrieNode removeKey(int hash, Object key, int shift, PersistentHashMap builder) {
        if (!this.map.containsKey(key)) {
            return this;
        }
        HashMap copy = new HashMap(this.map);
        builder.previousValue = copy.remove(key);
        builder.setSize(builder.size - 1);
        return copy.isEmpty() ? null : new TrieNode(copy);
    }

    /** As removeKey, only when key holds value. */
    public final TrieNode remove(int hash, Object key, Object value, int shift, PersistentHashMap builder) {
        if (!this.map.containsKey(key) || !Objects.equals(this.map.get(key), value)) {
            return this;
        }
        return removeKey(hash, key, shift, builder);
    }

    /** The node holding both maps' entries (other's values win); counter counts the keys both hold. */
    public final TrieNode comb(TrieNode other, int shift, Counter counter, PersistentHashMap builder) {
        HashMap copy = new HashMap(this.map);
        for (Object entry : other.map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if (copy.containsKey(e.getKey())) {
                counter.count++;
            }
            copy.put(e.getKey(), e.getValue());
        }
        return new TrieNode(copy);
    }

    /** The node without key, or null when nothing is left; this node when key is absent. */
    public final TrieNode v(int hash, Object key, int shift) {
        if (!this.map.containsKey(key)) {
            return this;
        }
        HashMap copy = new HashMap(this.map);
        copy.remove(key);
        return copy.isEmpty() ? null : new TrieNode(copy);
    }
}
