// Stand-in: Compose foundation's AnchoredDraggableState, as a size-driven anchors node updates
// it: l the anchors (a state; d() reads them), e the drag mutex (a MutatorMutex), m the offset (a state), g sets the
// current value, h the drag target a busy drag settles to later.
package unnamed

class AnchoredDraggableState(initialValue: Any?, anchors: rt3) {
    @JvmField val l = MutableStateImpl<rt3>(anchors, null)
    @JvmField val e = MutationCoordinator()
    @JvmField val m = MutableStateImpl<Float>(Float.NaN, null)
    @JvmField var currentValue: Any? = initialValue
    @JvmField var dragTarget: Any? = null

    fun d(): rt3 = l.value

    fun g(value: Any?) {
        currentValue = value
    }

    fun h(target: Any?) {
        dragTarget = target
    }
}

/** Stand-in: the snapshot float state setter: a sets the state's value. */
object hh {
    @JvmStatic
    fun a(state: MutableStateImpl<Float>, value: Float) {
        state.value = value
    }
}
