// Stand-in for the UI text library's TextRange: a start and end packed in a long (start high 32 bits, end low); TextRange is its other name.
package unnamed

class TextRangeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)

        @JvmStatic
        fun start(packed: Long): Int = (packed shr 32).toInt()

        @JvmStatic
        fun end(packed: Long): Int = packed.toInt()

        @JvmStatic
        fun isCollapsed(packed: Long): Boolean = start(packed) == end(packed)

        @JvmStatic
        fun min(packed: Long): Int = minOf(start(packed), end(packed))

        @JvmStatic
        fun max(packed: Long): Int = maxOf(start(packed), end(packed))
    }
}

typealias TextRange = TextRangeValue

/** TextRange(start, end): the packed range. */
fun textRangeOf(start: Int, end: Int): Long = TextRangeValue.pack(start, end)
