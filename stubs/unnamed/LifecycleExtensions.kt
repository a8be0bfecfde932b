// Stand-ins for androidx.lifecycle's repeatOnLifecycle in the form merged coroutine code calls it (continuation passed
// last, COROUTINE_SUSPENDED or the result returned): runs the block each time the lifecycle reaches the state and cancels
// it when it drops below, until the lifecycle is destroyed (see LifecycleAwaiter). The lifecycle and owner types are the
// tree's own (FieldArithmetic, EventScope); a collector is the task's receiver, passed through.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

typealias LifecycleHandle = FieldArithmetic

typealias LifecycleOwnerHandle = EventScope

/** What a lifecycle-bound collection collects into. */
interface LifecycleCollector

object LifecycleExtensions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun repeatOnLifecycle(lifecycle: FieldArithmetic, state: LifecycleState, block: Any?, continuation: Continuation<*>): Any? {
        val run: suspend () -> Unit = {
            coroutineScope {
                LifecycleAwaiter(lifecycle, state, this, block as suspend CoroutineScope.() -> Unit).await()
            }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @JvmStatic
    fun repeatOnLifecycle(owner: EventScope, state: LifecycleState, block: Any?, continuation: Continuation<*>): Any? =
        repeatOnLifecycle(owner.lifecycle(), state, block, continuation)
}
