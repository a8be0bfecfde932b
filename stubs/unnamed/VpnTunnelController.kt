package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the UI library's clickable node under the tree's name: its interaction source, the hover and delayed
 * press interactions it holds, the key presses in progress (none: key events do not reach the stand-in) and the
 * indication session it starts and stops with its enabled state.
 */
open class VpnTunnelController(@JvmField var source: FlowSource?) : ModifierNode() {
    @JvmField
    var pending: PendingToken? = null

    @JvmField
    var primaryEvent: NodeEvent? = null

    @JvmField
    var secondaryEvent: NodeEvent? = null

    /** The press in progress that is not a key press. */
    @JvmField
    var currentItem: TrackedItem? = null

    /** The key presses in progress, by key (a scatter map: slots and their control bytes, 0x80 = empty). */
    @JvmField
    val pendingItems = KeyPresses()

    /** The indication session, while the node is enabled. */
    @JvmField
    var session: Any? = null

    fun coroutineScope(): CoroutineScope = getCoroutineScope()

    fun workScope(): CoroutineScope = getCoroutineScope()

    /** Enabled: the session starts. */
    fun start() {
        if (session == null) {
            session = Any()
        }
    }

    /** Disabled: the session ends. */
    fun stop() {
        session = null
    }

    class KeyPresses {
        @JvmField
        var values: Array<Any?> = arrayOfNulls(0)

        @JvmField
        var control: LongArray = longArrayOf(EMPTY_GROUP)

        fun clear() {
            values = arrayOfNulls(0)
            control = longArrayOf(EMPTY_GROUP)
        }

        private companion object {
            const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        }
    }
}
