package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Runs [operation] next to a [watchdog] that is handed the running operation.
 *
 * If the operation is cancelled while this scope stays active, `null` is returned; any other
 * cancellation is rethrown. The watchdog is cancelled in every case.
 */
internal suspend fun awaitDeferred(operation: Operation, watchdog: Watchdog): Any? =
    coroutineScope {
        val deferred = async { operation.run() }
        val watcher = launch { watchdog.watch(deferred) }
        try {
            try {
                deferred.await()
            } catch (exception: CancellationException) {
                // A cancellation that does not come from the operation is passed on.
                if (!deferred.isCancelled) throw exception
                // Null comes back only when the operation alone was cancelled while this scope is
                // active.
                if (!coroutineContext[Job]!!.isActive) throw exception
                null
            }
        } finally {
            // Without this, coroutineScope would wait for the watchdog to end.
            watcher.cancel()
        }
    }
