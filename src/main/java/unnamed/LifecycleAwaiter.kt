/*
 * Runs block while a lifecycle sits in a target state, suspending until the registered observer
 * resumes the continuation. await maps the target state to a start and stop event and registers an
 * observer that holds the continuation, a mutex and a ref for its job. On exit it cancels that job
 * and removes the observer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class LifecycleAwaiter(
    private val lifecycle: FieldArithmetic,
    private val targetState: LifecycleState,
    private val scopeParam: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun await() {
        // An already destroyed lifecycle returns at once without registering anything.
        if (lifecycle.currentState() == LifecycleState.DESTROYED) return

        // Refs let the observer publish its job, and let the finally block reach both the job and
        // the observer after a cancellation.
        val jobRef = Ref<Any?>()
        val observerRef = Ref<Any?>()
        try {
            suspendCancellableCoroutine<Unit?> { cont ->
                // Ordinals 2, 3 and 4 pick the events that enter and leave the target state.
                val start = when (targetState.ordinal) {
                    2 -> LifecycleEvent.ON_CREATE
                    3 -> LifecycleEvent.ON_START
                    4 -> LifecycleEvent.ON_RESUME
                    else -> null
                }
                val stop = when (targetState.ordinal) {
                    2 -> LifecycleEvent.ON_DESTROY
                    3 -> LifecycleEvent.ON_STOP
                    4 -> LifecycleEvent.ON_PAUSE
                    else -> null
                }
                val mutex = Mutex()

                val observer = LifecycleObserverImpl(start, jobRef, scopeParam, stop, cont, mutex, block)

                    observerRef.value = observer
                    lifecycle.addObserver(observer)

            }
        } finally {
            (jobRef.value as Job?)?.cancel()
            (observerRef.value as LifecycleListener?)?.let {
                lifecycle.removeObserver(it)

            }
        }
    }
}
