// Stand-in for emoji2's MetadataRepo.Node: a trie over code points; an entry's sequence leads to the node that holds its metadata.
package unnamed

import android.util.SparseArray

class EmojiNode(defaultChildrenSize: Int) {
    @JvmField val children = SparseArray<EmojiNode>(defaultChildrenSize)
    @JvmField var data: EmojiMetadata? = null

    fun get(codepoint: Int): EmojiNode? = children.get(codepoint)

    /** Adds the entry's code points start..end (inclusive) below this node; the last one's node keeps the metadata. */
    fun addEntry(metadata: EmojiMetadata, start: Int, end: Int) {
        val codepoint = metadata.codepointAt(start)
        var node = children.get(codepoint)
        if (node == null) {
            node = EmojiNode(1)
            children.put(codepoint, node)
        }
        if (end > start) {
            node.addEntry(metadata, start + 1, end)
        } else {
            node.data = metadata
        }
    }
}
