package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs a text action on its holder's dispatcher (kind 8): the action's own coroutine body, with this scope. */
class DispatchedBlockCoroutine(
    private val holder: CoroutineDispatcherHolder,
    private val action: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (action as suspend (CoroutineScope) -> Any?).invoke(scope)
}
