// Stand-in for the UI library's scrollable state as a suspending caller sees it (DataStoreCollector kind 0): stopping a
// scroll from Kotlin, and the action that keeps it stopped while the stop flag is raised.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Stops any scroll running below [priority]; returns once it has stopped. */
suspend fun ScrollCoordinator.stopScroll(priority: ScopeHolder) {
    suspendCoroutineUninterceptedOrReturn<Any?> { stopScroll(priority, it) }
}

/**
 * Collects the stop flag while a scroll is still in progress (kind 1): each time the flag is raised again the scroll
 * is stopped at PreventUserInput priority, so no user scroll can run while it is up.
 */
class ItemStateAction(
    @JvmField val state: ScrollCoordinator,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(flag: Any?) {
        if (flag == true) state.stopScroll(ScopeHolder.PreventUserInput)
    }
}
