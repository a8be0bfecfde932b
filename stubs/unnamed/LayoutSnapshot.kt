// Stand-in for a lazy layout's measured snapshot: the sizes of its measured items (packed: width high, height low), or null before any.
package unnamed

class LayoutSnapshot(@JvmField val sizes: PackedSizeList?) {
    /** A list of packed sizes (androidx.collection's LongList as the layout reads it). */
    class PackedSizeList(private val values: LongArray) {
        fun count(): Int = values.size

        fun get(index: Int): Long = values[index]
    }
}
