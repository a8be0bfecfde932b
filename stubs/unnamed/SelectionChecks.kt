package unnamed

/** Stand-in for the UI library's pointer change checks of a gesture. */
object SelectionChecks {
    /** Whether the pointer went up (was down and is not now). */
    @JvmStatic
    fun isUp(change: SelectionKey): Boolean = change.previousPressed && !change.pressed

    /** Whether the change lies outside the area (size, packed ints) widened by the extra touch margin (packed floats) around it. */
    @JvmStatic
    fun isOutside(change: SelectionKey, margin: Long, size: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        val extraX = maxOf(0f, Float.fromBits((margin ushr 32).toInt()) - width) / 2f
        val extraY = maxOf(0f, Float.fromBits(margin.toInt()) - height) / 2f
        return x < -extraX || x > width + extraX || y < -extraY || y > height + extraY
    }
}
