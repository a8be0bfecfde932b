// Stand-in for a measured child placed by an anchored node: its measured size, plain data.
package unnamed

open class PlaceableContent(@JvmField val width: Int, @JvmField val height: Int)
