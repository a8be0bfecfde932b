// Stand-in for a selection that animates to its target (an anchored/swipeable state as the tasks read it): its
// current value, and animateToDefault, which moves it to the target (the stand-in animates nothing: it snaps).
package unnamed

open class SelectionState(initial: Any?) {
    @JvmField
    val current: MutableStateImpl<Any?> = MutableStateImpl(initial, null)

    fun selectedValue(): Any? = current.value

    companion object {
        @JvmStatic
        fun animateToDefault(selection: SelectionState, target: Any?, spec: TransitionSpec?, continuation: Any?, defaults: Int): Any? {
            selection.current.value = target
            return Unit
        }
    }
}
