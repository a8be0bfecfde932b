// Stand-in for androidx.lifecycle's repeatOnLifecycle observer: runs the block while the lifecycle is between the start and stop events, ends the wait on destroy.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class LifecycleObserverImpl(
    private val start: LifecycleEvent?,
    private val job: Ref<Any?>,
    private val scope: CoroutineScope,
    private val stop: LifecycleEvent?,
    private val cont: CancellableContinuation<Unit?>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleListener {
    override fun onStateChanged(source: EventScope, event: LifecycleEvent) {
        if (event == start) {
            job.value = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == stop) {
            (job.value as Job?)?.cancel()
            job.value = null
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            cont.resume(Unit)
        }
    }
}
