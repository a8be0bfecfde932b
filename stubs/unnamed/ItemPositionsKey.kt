// Stand-in for the lazy list's semantics property key under which the items' positions (PositionValue list) are set.
package unnamed

@JvmField
val itemPositionsKey = SemanticsKey("ItemPositions", false, null)
