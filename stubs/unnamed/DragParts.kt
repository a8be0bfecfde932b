// Stand-ins for a draggable node's pieces as its coroutines read them: the events it receives (a delta among them; start,
// stop and cancel are the interaction events), the node (its stop handler) and its event channel, the drag scope, and the
// default do-nothing stop handler (see DefaultTriggers).
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

typealias DragEvent = UiInteraction

class DragDelta(@JvmField val delta: Long) : UiInteraction

interface DraggableNode {
    val onDragStopped: (Any?, Any?, Any?) -> Any?
}

interface DragNode {
    val channel: ReceiveChannel<*>?
}

interface DragHandlerScope {
    /** Moves the dragged content by [pixels] along the drag's orientation. */
    fun dragBy(pixels: Float)
}

object DraggableDefaults {
    @JvmField
    val noOp: (Any?, Any?, Any?) -> Any? = DefaultTriggers.track
}
