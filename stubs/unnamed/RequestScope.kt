package unnamed

import kotlinx.coroutines.CancellableContinuation

/**
 * Stand-in for the UI library's AwaitPointerEventScope: a gesture waits here for the pointer events of its node (size,
 * touch margin). The stand-in delivers no pointer events (a tap calls onClick directly), so nothing implements it.
 */
abstract class RequestScope {
    /** The coroutine waiting for the next event, cancelled when the handler is reset. */
    @JvmField
    var continuation: CancellableContinuation<*>? = null

    abstract val config: Config

    /** The node's size (packed ints). */
    abstract fun extent(): Long

    abstract suspend fun awaitPhase(pass: LifecyclePhase): ItemsResult

    suspend fun awaitNext(pass: LifecyclePhase): Any? = awaitPhase(pass)

    suspend fun awaitEvent(pass: LifecyclePhase): ItemsResult = awaitPhase(pass)

    /** awaitFirstDown: the first change that went down. */
    suspend fun awaitDown(): SelectionKey {
        while (true) {
            val down = awaitPhase(LifecyclePhase.Main).items.firstOrNull { it.pressed && !it.previousPressed }
            if (down != null) return down
        }
    }

    /** awaitFirstDown of a touch not consumed yet. */
    suspend fun awaitTouch(): SelectionKey {
        while (true) {
            val down = awaitDown()
            if (!down.isHandled()) return down
        }
    }

    /** waitForUpOrCancellation: the change that went up, or null when the gesture was consumed or left the node. */
    suspend fun awaitRelease(pass: LifecyclePhase): SelectionKey? {
        while (true) {
            val event = awaitPhase(pass)
            if (event.items.all { SelectionChecks.isUp(it) }) return event.items[0]
            if (event.items.any { it.isHandled() || SelectionChecks.isOutside(it, config.margin, extent()) }) return null
        }
    }

    /** The view configuration part a gesture reads: the minimum touch target (packed floats). */
    class Config(@JvmField val margin: Long)
}
