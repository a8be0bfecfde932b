// Stand-in for the UI library's coroutine body that moves a seekable transition to a new target state.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TransitionUpdate(
    private val model: ValueModel,
    private val target: Any,
    private val transition: ValueTransition,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        transition.animateValueChange(model, target)
    }
}
