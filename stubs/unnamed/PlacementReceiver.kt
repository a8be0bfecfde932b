// Stand-in for the placement scope that places a measured item at (x, y) with a layer config; it keeps the placements made.
package unnamed

open class PlacementReceiver {
    @JvmField
    val placed: MutableList<Array<Any?>> = ArrayList()

    open fun place(item: PlaceableItem, x: Int, y: Int, layerConfig: Any?) {
        placed.add(arrayOf(item, x, y, layerConfig))
    }
}
