package unnamed;

/** A value stored in a merged sparse trie (SparseTrie), keyed by its code at each position. */
public interface TrieEntry {
    int keyAt(int index);
}
