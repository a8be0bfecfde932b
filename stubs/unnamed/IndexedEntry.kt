// Stand-in for an entry kept sorted by its index (binary-searched by that index).
package unnamed

open class IndexedEntry(@JvmField val index: Int)
