package unnamed

/** Stand-in: the pointer a gesture follows: its id (-1 when none) and its last position. */
class PointerTracker {
    @JvmField
    var pointerId: Long = -1L

    @JvmField
    var position: Long = 0L
}
