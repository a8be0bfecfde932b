// Stand-in for the UI library's coroutine body that ends a press: the open press is reported released or cancelled, then forgotten.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressEndTask(
    private val source: InteractionSource,
    private val released: Boolean,
    private val state: PressState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = state.press ?: return
        source.tryEmit(if (released) PressReleased(press) else PressCancelled(press))
        state.press = null
    }
}
