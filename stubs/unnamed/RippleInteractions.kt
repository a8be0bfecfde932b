// Stand-in for the ripple's interaction collector: keeps the node's pressed/focused/hovered flags in step with the source.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RippleInteractions(private val node: RippleNode) : FlowCollector<Any?> {
    private val presses = ArrayList<PressStarted>()
    private val focuses = ArrayList<FocusGained>()
    private val hovers = ArrayList<HoverEnter>()

    override suspend fun emit(value: Any?) {
        when (value) {
            is PressStarted -> presses.add(value)
            is PressReleased -> presses.remove(value.origin)
            is PressCancelled -> presses.remove(value.origin)
            is FocusGained -> focuses.add(value)
            is FocusLost -> focuses.remove(value.origin)
            is HoverEnter -> hovers.add(value)
            is HoverExit -> hovers.remove(value.origin)
        }
        // These flags are all this stub produces, whereas Compose's ripple draws a ripple at each
        // press's position and fades it out when the press is released or cancelled.
        node.pressed = presses.isNotEmpty()
        node.focused = focuses.isNotEmpty()
        node.hovered = hovers.isNotEmpty()
    }
}
