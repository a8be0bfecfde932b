// Stand-in for a lazy layout's scroll state as a scroll delta is applied to it: the layout now shown (and the
// lookahead one), the pending sub-pixel scroll, the remeasure trigger and invalidator, and the scrolled amounts.
package unnamed

open class ProcessingQueue(initial: ScrollLayout) {
    @JvmField
    val layoutState: MutableStateImpl<Any?> = MutableStateImpl(initial, null)

    @JvmField
    var lookaheadLayout: ScrollLayout? = null

    @JvmField
    var lookahead: Boolean = false

    @JvmField
    var pendingScroll: Float = 0f

    @JvmField
    val remeasureTrigger: MutableStateImpl<Any?> = MutableStateImpl(Unit, null)

    @JvmField
    var invalidator: LayoutInvalidator? = null

    @JvmField
    var scrolled: Float = 0f

    fun currentLayout(): ScrollLayout = layoutState.value as ScrollLayout

    fun canConsumeNegative(): Boolean = currentLayout().canScrollBackward

    fun canConsumePositive(): Boolean = currentLayout().canScrollForward

    fun applyLayout(layout: ScrollLayout, isLookahead: Boolean, fromScroll: Boolean) {
        if (isLookahead) lookaheadLayout = layout else layoutState.value = layout
    }

    fun notifyScrolled(amount: Float, layout: ScrollLayout) {
        scrolled += amount
    }
}
