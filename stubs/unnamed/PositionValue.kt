// Stand-in for a mapped item position as semantics carry it, plain data.
package unnamed

data class PositionValue(@JvmField val position: Long)
