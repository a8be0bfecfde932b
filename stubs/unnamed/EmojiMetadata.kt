// Stand-in for emoji2's EmojiMetadata: entry [index] of the metadata list of a repo (TaggedHolder kind 12); item() reads its flatbuffer table, codepointAt its code points.
package unnamed

import java.nio.ByteBuffer

class EmojiMetadata(@JvmField val repo: TaggedHolder, @JvmField val index: Int) {
    /** The entry's table: element [index] of the list's vector at field 6 (each element an offset to its table). */
    fun item(): MetadataList {
        val list = repo.primary as MetadataList
        val buffer: ByteBuffer = list.buffer
        val field = list.fieldOffset(6)
        val vectorOffset = field + list.position
        val vectorStart = buffer.getInt(vectorOffset) + vectorOffset
        val element = vectorStart + 4 + index * 4
        return MetadataList(buffer, element + buffer.getInt(element))
    }

    /** Code point [i] of the entry's sequence (the int vector at field 16). */
    fun codepointAt(i: Int): Int {
        val item = item()
        val field = item.fieldOffset(16)
        if (field == 0) {
            return 0
        }
        val vectorOffset = field + item.position
        val vectorStart = item.buffer.getInt(vectorOffset) + vectorOffset
        return item.buffer.getInt(vectorStart + 4 + i * 4)
    }
}
