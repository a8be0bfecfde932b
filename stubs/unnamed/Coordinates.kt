// Stand-in for the UI library's LayoutCoordinates as the tree reads them: the size of a placed layout and its position mapped into the window.
package unnamed

interface Coordinates {
    /** The layout's size in px (packed width high, height low). */
    val size: Long

    /** A packed offset in this layout mapped into window coordinates. */
    fun toWindow(offset: Long): Long
}
