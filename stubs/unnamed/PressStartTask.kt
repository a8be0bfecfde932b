// Stand-in for the UI library's coroutine body that reports a press: it records the press and emits it on the interaction source.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PressStartTask(
    private val source: InteractionSource,
    private val position: Long,
    private val state: PressState,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val press = PressStarted(position)
        state.press = press
        source.tryEmit(press)
    }
}
