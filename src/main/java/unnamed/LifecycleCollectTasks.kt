package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// What the screens collect while their lifecycle is started (CoroutineTask's kinds 12 and 19 hand
// these to repeatOnLifecycle).

/** Messages to show one after another (a screen's snackbar messages). */
typealias MessageFlow = Flow<String>

/** The values that a screen keeps in a state. */
typealias ItemFlow = Flow<Any?>

/**
 * A collection: kind 0 shows each message of [second] in the host [first]; kind 18 keeps each
 * value of [first] in the state [second].
 */
class CollectTask(
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (second as MessageFlow).collect { MessageHost.show(first as MessageHost, it) }
            18 -> (first as ItemFlow).collect { (second as MutableStateImpl<Any?>).value = it }
            else -> error("no collection of kind $kind")
        }
    }
}

/** Runs [collect] each time the lifecycle reaches the state that repeatOnLifecycle waits for, for [collector]. */
class CollectorTask(
    private val collector: LifecycleCollector,
    private val collect: suspend (CoroutineScope) -> Unit,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect(scope)
}
