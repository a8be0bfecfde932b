// Stand-in for the UI library's drag-cancel interaction (and drag event): the drag that [origin] began was cancelled.
package unnamed

class DragCancelled(@JvmField val origin: DragStarted?) : UiInteraction
