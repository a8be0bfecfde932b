package unnamed

/** Stand-in for the UI library's press/focus interaction a clickable node emits after a delay and keeps (an interaction). */
open class NodeEvent : UiInteraction
