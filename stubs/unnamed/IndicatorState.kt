// Stand-in for an indication's state: whether its node is hovered and whether it is focused (observable states).
package unnamed

class IndicatorState {
    @JvmField
    val hovered = MutableStateImpl<Any?>(false, null)

    @JvmField
    val focused = MutableStateImpl<Any?>(false, null)
}
