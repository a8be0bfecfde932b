// Stand-in for the UI library's interaction collectors (collectIsPressedAsState for kind 0, collectIsHoveredAsState
// for kind 1) under their merged name: the interactions that have begun and not ended are kept in the buffer, and the
// state says whether any is left.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListCollector(
    private val buffer: ArrayList<Any?>,
    private val destination: MutableState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            when (value) {
                is PressStarted -> buffer.add(value)
                is PressReleased -> buffer.remove(value.origin)
                is PressCancelled -> buffer.remove(value.origin)
            }
        } else {
            when (value) {
                is HoverEnter -> buffer.add(value)
                is HoverExit -> buffer.remove(value.origin)
            }
        }
        destination.setValue(buffer.isNotEmpty())
    }
}
