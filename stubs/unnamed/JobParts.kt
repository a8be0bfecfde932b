// Stand-ins for small jobs and holders of merged UI lambdas: a gate a finished call releases, the job that runs a load
// (kind 1: the suspend block), the job that closes a connection (kind 2), a mutable flag, and an action's target (a url
// target among them).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Released when a call it admitted finishes. */
fun interface CallGate {
    fun release()
}

class LoadJob(private val block: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (block as suspend () -> Any?).invoke()
            else -> throw IllegalStateException("LoadJob kind $kind")
        }
    }
}

class CloseJob(private val closer: ConnectionCloser, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> closer.close()
            else -> throw IllegalStateException("CloseJob kind $kind")
        }
    }
}

/** A mutable boolean result. */
class FlagRef(@JvmField var value: Boolean = false)

/** What an action button goes to. */
interface ActionTarget
