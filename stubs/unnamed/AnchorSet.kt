// Stand-in for the UI library's DraggableAnchors: the position of each anchored value (NaN for a value with no anchor).
package unnamed

fun interface AnchorSet {
    fun positionOf(value: Any?): Float
}
