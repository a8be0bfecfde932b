// Stand-in for a measured item to be placed: its measured size, plain data.
package unnamed

open class PlaceableItem(@JvmField val width: Int, @JvmField val height: Int)
