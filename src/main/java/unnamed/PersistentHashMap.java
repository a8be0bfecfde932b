/*
 * A mutable builder over a hash-trie map snapshot. It starts from a snapshot's root node and size,
 * and each edit replaces root with the node that the TrieNode operation returns. Those operations
 * receive this builder and use it to report the old value through previousValue and the new size
 * through setSize. build() returns the previous snapshot when root is unchanged, and otherwise
 * makes a new snapshot and gives the builder a fresh Ownership. get, remove, containsKey and
 * getOrDefault act only on PathReference keys, and containsValue only on PathMatcher values.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.collections.AbstractMutableMap;

public final class PersistentHashMap extends AbstractMutableMap {
    /**
     * Scratch slot: put and removeNode clear it, the trie call fills it when the key existed, and
     * it is then returned, so a new key yields null.
     */
    public Object previousValue;
    /**
     * Raised only by setSize, so each reported size change, including clear(), counts as one
     * modification.
     */
    public int modCount;
    /**
     * Passed to the trie calls through this builder; build() replaces it whenever it makes a new
     * snapshot.
     */
    public Ownership ownership = new Ownership((byte) 4);
    public TrieNode root;
    public int size;
    /**
     * The snapshot this builder last came from or produced; build() compares roots with it by
     * identity.
     */
    public ImmutableHashMap lastSnapshot;

    public PersistentHashMap(ImmutableHashMap immutableHashMap) {
        this.root = immutableHashMap.node;
        this.size = immutableHashMap.size;
        this.lastSnapshot = immutableHashMap;
    }

    public final ImmutableHashMap build() {
        TrieNode root = this.root;
        ImmutableHashMap snapshot = this.lastSnapshot;
        // A reference comparison: if no edit changed root, the same snapshot object is returned
        // and nothing is allocated.
        if (root != snapshot.node) {
            this.ownership = new Ownership((byte) 4);
            snapshot = new ImmutableHashMap(this.root, size());
        }
        this.lastSnapshot = snapshot;
        return snapshot;
    }

    public final boolean hasEntry(Object obj) {
        // A null key hashes to 0, and the search starts at trie shift 0, the top level.
        int iHashCode = obj != null ? obj.hashCode() : 0;
        return this.root.containsKey(iHashCode, 0, obj);
    }

    public final Object findValue(Object obj) {
        int iHashCode = obj != null ? obj.hashCode() : 0;
        return this.root.get(iHashCode, 0, obj);
    }

    public final Object removeNode(Object obj) {
        this.previousValue = null;
        int iHashCode = obj != null ? obj.hashCode() : 0;
        TrieNode trieNodeN = this.root.removeKey(iHashCode, obj, 0, this);
        // A null result means the trie became empty, so EMPTY is used and root is never null.
        if (trieNodeN == null) {
            trieNodeN = TrieNode.EMPTY;
        }
        this.root = trieNodeN;
        return this.previousValue;
    }

    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final Object get(Object obj) {
        // Keys of any other type return null without touching the trie.
        if (!(obj instanceof PathReference)) {
            return null;
        }
        return findValue((PathReference) obj);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof PathReference)) {
            return null;
        }
        return removeNode((PathReference) obj);
    }

    @Override
    public final void putAll(Map map) {
        // Fast path for a snapshot (LineNumberRemover) or another builder; the other builder is
        // built first, which can create a snapshot of it.
        LineNumberRemover comb = null;
        boolean z = map instanceof LineNumberRemover;
        if (z) {
            comb = (LineNumberRemover) map;
        }
        LineNumberRemover source = comb;
        if (source == null) {
            PersistentHashMap otherBuilder = null;
            if (map instanceof PersistentHashMap) {
                otherBuilder = (PersistentHashMap) map;
            }
            if (otherBuilder != null) {
                source = otherBuilder.build();
            }
        }
        if (source != null) {
            Counter counter = new Counter();
            counter.count = 0;
            int size = size();
            TrieNode trieNode2 = this.root;
            TrieNode range = source.node;
            // comb merges the source trie into this one and counts in counter the keys found in
            // both. With 5 entries here, 3 in the source and 2 shared, the new size is 5 + 3 − 2 =
            // 6.
            this.root = trieNode2.comb(range, 0, counter, this);
            int iSize = (source.size + size) - counter.count;
            // setSize runs only when the size changed, so a merge that adds no keys leaves
            // modCount as it was.
            if (size != iSize) {
                setSize(iSize);
            }
            return;
        }
        // Any other map is copied entry by entry through the superclass.
        super.putAll(map);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        int iHashCode;
        this.previousValue = null;
        TrieNode trieNode = this.root;
        if (obj != null) {
            iHashCode = obj.hashCode();
        } else {
            iHashCode = 0;
        }
        TrieNode trieNodePut = trieNode.put(iHashCode, obj, obj2, 0, this);
        this.root = trieNodePut;
        return this.previousValue;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int iSize = size();
        int iHashCode = obj != null ? obj.hashCode() : 0;
        // The trie call removes the key only under its own matching rule for the value, and
        // reports any size change through setSize.
        TrieNode trieNodeRemove = this.root.remove(iHashCode, obj, obj2, 0, this);
        if (trieNodeRemove == null) {
            trieNodeRemove = TrieNode.EMPTY;
        }
        this.root = trieNodeRemove;
        // Returns true only if the size changed during the call.
        return iSize != size();
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof PathReference)) {
            return obj2;
        }
        // Non-PathReference keys get the default straight back; otherwise the default is cast to
        // PathMatcher, so it must be a PathMatcher or null.
        return super.getOrDefault((PathReference) obj, (PathMatcher) obj2);
    }

    @Override
    public final Set getKeys() {
        // The byte selects the view: 1 gives keys here, and 0 gives entries in getEntries.
        return new EntrySet(this, (byte) 1);
    }

    @Override
    public final void clear() {
        this.root = TrieNode.EMPTY;
        // Emptying the trie also goes through setSize, so modCount rises even if the map was
        // already empty.
        setSize(0);
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new ValueCollection(this);
    }

    @Override
    public final Set getEntries() {
        return new EntrySet(this, (byte) 0);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof PathReference)) {
            return false;
        }
        return hasEntry((PathReference) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Values of any other type return false without a search.
        if (!(obj instanceof PathMatcher)) {
            return false;
        }
        return super.containsValue((PathMatcher) obj);
    }
}
