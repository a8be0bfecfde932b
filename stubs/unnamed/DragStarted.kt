// Stand-in for the UI library's drag-start interaction (and drag event): a drag began at the packed position.
package unnamed

class DragStarted(@JvmField val startPoint: Long) : UiInteraction
