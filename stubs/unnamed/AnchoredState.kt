// Stand-in for Compose's AnchoredDraggableState: the current and target values, the anchors (value -> position) with the values that have one, the offset, and the mutex drags run under. settle takes the anchor nearest the offset.
package unnamed

import kotlinx.coroutines.sync.Mutex

class AnchoredState(initialValue: Any?) {
    @JvmField val currentValue: MutableState = MutableStateImpl<Any?>(initialValue, null)
    @JvmField val targetValue: MutableState = MutableStateImpl<Any?>(initialValue, null)
    @JvmField var anchors: AnchorSet? = null
    @JvmField var anchorValues: List<Any?> = emptyList()
    @JvmField var offset: Float = Float.NaN
    @JvmField val dragMutex = Mutex()

    val targetValueState: State
        get() = targetValue

    fun anchors(): AnchorSet = anchors ?: AnchorSet { Float.NaN }

    fun requireOffset(): Float {
        check(!offset.isNaN()) { "The offset was read before being initialized." }
        return offset
    }

    /** Moves to [value]: both values become it and the offset its anchor's position. */
    fun snapTo(value: Any?) {
        currentValue.setValue(value)
        targetValue.setValue(value)
        val position = anchors().positionOf(value)
        if (!position.isNaN()) {
            offset = position
        }
    }

    /** Ends a drag: the value whose anchor is nearest the offset (the current one when there is no offset yet). */
    suspend fun settle(velocity: Float, current: Any?) {
        val set = anchors ?: return
        var best = current
        if (!offset.isNaN()) {
            var bestDistance = Float.MAX_VALUE
            for (value in anchorValues) {
                val position = set.positionOf(value)
                if (position.isNaN()) continue
                val distance = kotlin.math.abs(position - offset)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = value
                }
            }
        }
        snapTo(best)
    }
}
