package unnamed

/**
 * Stand-in for the UI library's ContentDrawScope as a draw node receives it: its area (size), layout direction, the
 * content below it and a filled rectangle. The stand-in renders nothing, so nothing makes one.
 */
interface NodeDrawScope : Density {
    val drawScope: Area
    val layoutDirection: LayoutDirection

    fun drawContent()

    fun fillRect(color: Long, size: Long)

    /** The area drawn into. */
    interface Area {
        /** The size (packed floats). */
        fun size(): Long
    }
}
