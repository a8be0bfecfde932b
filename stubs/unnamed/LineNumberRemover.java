// Stand-in: kotlinx.collections.immutable's PersistentHashMap: an immutable map over one trie node.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public abstract class LineNumberRemover extends AbstractMap {
    public final TrieNode node;
    /**
     * AbstractMap's size() counts entrySet and ignores this field here; the library's size returns
     * it.
     */
    public final int size;

    public LineNumberRemover(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public final Set entrySet() {
        return Collections.unmodifiableMap(this.node.map).entrySet();
    }
}
