// Stand-in: kotlinx.collections.immutable's PersistentHashMap as its builder snapshots it.
package unnamed;

public final class ImmutableHashMap extends LineNumberRemover {
    public ImmutableHashMap(TrieNode node, int size) {
        super(node, size);
    }
}
