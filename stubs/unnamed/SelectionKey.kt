package unnamed

/** Stand-in for the UI library's PointerInputChange under the tree's name: one pointer's id, position, pressed state and pointer type, consumed once handled. */
open class SelectionKey(
    @JvmField val id: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val kind: Int,
) {
    private var consumed = false

    /** Whether the pointer is down. */
    val active: Boolean
        get() = pressed

    fun isHandled(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** Whether two pointer ids are the same pointer. */
fun sameId(first: Long, second: Long): Boolean = first == second
