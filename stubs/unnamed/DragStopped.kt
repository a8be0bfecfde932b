// Stand-in for the UI library's drag-stop interaction (and drag event): the drag that [origin] began ended at a packed velocity.
package unnamed

class DragStopped(@JvmField val origin: DragStarted?, @JvmField val velocity: Long) : UiInteraction
