package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in: a clickable node's task that cancels a press in progress (kind 0 a key press, kind 1 the pointer press) on its interaction source. */
class TrackedItemTask(
    private val controller: VpnTunnelController,
    private val item: TrackedItem,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.source?.emit(PressCancelled(item))
    }
}
