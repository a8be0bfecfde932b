// Stand-in for an item a selection controller can select, plain data (its key).
package unnamed

open class SelectableItem(@JvmField val key: Any?)
