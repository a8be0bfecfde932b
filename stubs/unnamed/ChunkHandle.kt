// Stand-in for Compose's LazyListState as a scroll drives it: the current (and lookahead) layout, the scroll still pending, the remeasure trigger and what it has been scrolled by.
package unnamed

class ChunkHandle(initial: ChunkLayout) {
    @JvmField val layoutState: MutableState = MutableStateImpl<Any?>(initial, null)
    @JvmField var lookahead: Boolean = false
    @JvmField var lookaheadLayout: ChunkLayout? = null
    @JvmField var pendingScroll: Float = 0f
    @JvmField var scrolling: Boolean = false
    @JvmField val remeasureTrigger: MutableState = MutableStateImpl<Any?>(Unit, null)
    @JvmField var invalidator: LayoutInvalidator? = null
    @JvmField var scrolledBy: Float = 0f

    fun currentLayout(): ChunkLayout = layoutState.getValue() as ChunkLayout

    /** A negative delta moves the content forward. */
    fun canConsumeNegative(): Boolean = currentLayout().canScrollForward

    fun canConsumePositive(): Boolean = currentLayout().canScrollBackward

    fun applyLayout(layout: ChunkLayout, isLookahead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (isLookahead) {
            lookaheadLayout = layout
        } else {
            layoutState.setValue(layout)
        }
    }

    fun notifyScrolled(delta: Float, layout: ChunkLayout) {
        scrolledBy += delta
    }
}
