// Stand-in: Compose's LayoutCoordinates (see Coordinates); Q maps a local offset into the root.
package unnamed

interface LayoutCoordinates : Coordinates {
    fun Q(offset: Long): Long
}
