// Stand-in for the UI library's per-delta callback of a draggable node's drag { forEachDelta -> }: each DragDelta
// (a packed offset: x in the high 32 bits, y in the low) goes to the drag scope as pixels along the node's orientation.
package unnamed

class OrientedDragScope(
    private val scope: DragHandlerScope,
    private val node: DraggableNode,
    private val orientation: DragOrientation,
) : (Any?) -> Any? {
    override fun invoke(delta: Any?): Any? {
        val packed = (delta as DragDelta).delta
        val pixels = if (orientation == DragOrientation.Horizontal) Float.fromBits((packed ushr 32).toInt()) else Float.fromBits(packed.toInt())
        scope.dragBy(pixels)
        return Unit
    }
}
