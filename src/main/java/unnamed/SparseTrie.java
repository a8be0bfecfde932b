/*
 * Trie of int keys taken from a TrieEntry. insert walks or creates one child per key position and
 * stores the entry on the node reached at the last position.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrie {

    public TrieEntry value;
    public final SparseArray children;

    public SparseTrie(int capacity) {
        this.children = new SparseArray(capacity);
    }

    public final void insert(TrieEntry value, int i, int length) {
        int key = value.keyAt(i);
        SparseArray map = this.children;
        SparseTrie child = (SparseTrie)map.get(key);
        if (child == null) {
            child = new SparseTrie(1);
            map.put(value.keyAt(i), child);
        }

        // length is the last key index used, inclusive: insert(v, 0, 2) walks keys 0, 1 and 2 and
        // stores v on the third-level child.
        if (length > i) {
            child.insert(value, i + 1, length);
        } else {
            child.value = value;
        }
    }
}
