// Stand-in for the UI library's draggable node base: its delta action, enabled flag, interaction source and orientation
// lock, and what a draggable node decides (start at once, the drag itself, start and stop). No pointer input reaches it.
package unnamed

abstract class ModifierNodeBase(
    var action: (Any?) -> Any?,
    var enabled: Boolean,
    var source: FlowSource,
    var orientationLock: DragOrientation?,
) : ModifierNode() {
    abstract fun startDragImmediately(): Boolean

    abstract suspend fun drag(forEachDelta: CoroutineTask)

    abstract fun onDragStarted(offset: Long)

    abstract fun onDragStopped(event: StopEvent)
}
