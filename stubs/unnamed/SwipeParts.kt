// Stand-ins for what a bring-into-view container node (SwipeController) implements and keeps: its bounds owner, the node
// kinds (dismissible, told of offset changes) and the history of pending bring-into-view requests.
package unnamed

/** What a bring-into-view node scrolls (its bounds owner). */
interface Project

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
