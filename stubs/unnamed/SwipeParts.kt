// Stand-ins for what a bring-into-view container node (SwipeController) implements and keeps: its bounds owner, the node
// kinds (dismissible, told of offset changes) and the history of pending bring-into-view requests.
package unnamed

/** What a bring-into-view node scrolls (its bounds owner). */
interface Project {
    /** ScrollingLogic.reverseIfNeeded: the packed offset, negated when the scroll runs reversed. */
    fun reverseIfNeeded(offset: Long): Long

    /** ScrollingLogic.toOffset: a delta along the axis as a packed offset. */
    fun toOffset(delta: Float): Long

    /** ScrollingLogic.toFloat: the axis part of a packed offset. */
    fun toFloat(offset: Long): Float

    /** The scope a nested scroll is dispatched in. */
    val outerScope: Any?

    /** Dispatches a packed scroll through the nested scroll chain and returns what was consumed. */
    fun dispatchScroll(scope: Any?, offset: Long, source: Int): Long
}

/** A node that may be dismissed. */
interface Swipeable {
    fun isDismissible(): Boolean
}

/** A node told when its offset (packed) changes. */
interface OffsetObserver {
    fun onOffsetChanged(offset: Long)
}

/** The pending bring-into-view requests, oldest first. */
class PointerHistory {
    @JvmField
    val requests = NodeVector(arrayOfNulls<Any?>(16))
}

/** Compose's UpdatableAnimationState: the offset still to animate to zero, with the spec it animates by. */
class UpdatableAnimationState(@JvmField val animationSpec: Any?) {
    @JvmField
    var value = 0f
}

