package unnamed

/**
 * Either caches horizontal offsets read from a [LineSource], or accumulates the values
 * returned by a [ComputeFunction].
 */
class LineOffsetCache {

    var total: Float = 0f

    var cacheState: Int

    val source: Any

    /**
     * Accumulating mode; computeOffset can only be used on instances built from a LineSource.
     */
    constructor(cacheState: Int, source: ComputeFunction) {
        this.cacheState = cacheState
        this.source = source
    }

    constructor(source: LineSource) {
        this.source = source
        // -1 never equals a key built from an offset of zero or more, so the first query always
        // computes.
        cacheState = -1
    }

    /**
     * Horizontal offset of the character at [offset].
     * - upstream = true → the position is checked against the edges of its line
     * - cache = true → the result is remembered for the next identical query
     * - primary = true → primary instead of secondary horizontal position
     */
    fun computeOffset(
        offset: Int,
        upstream: Boolean,
        cache: Boolean,
        primary: Boolean,
    ): Float {
        val lines = source as LineSource

        val isAtLineEdge = if (upstream) {
            val line = LayoutLines.lineForOffset(lines.layout, offset, upstream)
            val lineStart = lines.layout.getLineStart(line)
            val lineEnd = lines.lineEnd(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }

        // the key packs the offset together with the edge and primary flags
        val variant = if (primary) {
            if (isAtLineEdge) 0 else 1
        } else {
            if (isAtLineEdge) 2 else 3
        }
        // Example: offset 5, primary, not at an edge gives (5 shl 2) + 1 = 21.
        val key = (offset shl 2) + variant

        if (cacheState == key) {
            // total is shared with accumulate; a cache hit returns the last cached offset.
            return total
        }

        val computed =
            if (primary) lines.primaryHorizontal(offset, upstream)
            else lines.secondaryHorizontal(offset, upstream)

        if (cache) {
            cacheState = key
            total = computed
        }
        return computed
    }

    suspend fun accumulate(delta: Float) {
        val consumed = (source as ComputeFunction).invoke(delta)
        total += (consumed as Number).toFloat()
    }
}
