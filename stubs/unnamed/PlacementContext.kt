// Stand-in for the placement scope an anchored node places its child in: whether it is in a motion frame, and where it placed what.
package unnamed

open class PlacementContext {
    @JvmField
    var inMotionFrame: Boolean = false

    @JvmField
    val placed: MutableList<Array<Any?>> = ArrayList()

    companion object {
        @JvmStatic
        fun place(placement: PlacementContext, placeable: PlaceableContent, x: Int, y: Int) {
            placement.placed.add(arrayOf(placeable, x, y, placement.inMotionFrame))
        }
    }
}
