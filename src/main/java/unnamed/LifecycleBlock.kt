package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle's body on the main dispatcher: runs the block each time the lifecycle reaches
 * the state and cancels it when it drops below, until the lifecycle is destroyed.
 */
class LifecycleBlock(
    private val lifecycle: LifecycleHandle,
    private val state: LifecycleState,
    private val scope: CoroutineScope,
    private val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(context: CoroutineScope) {
        LifecycleAwaiter(lifecycle, state, scope, block as suspend CoroutineScope.() -> Unit).await()
    }
}
