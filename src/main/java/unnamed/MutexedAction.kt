package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

// Puts a new entry for [requestKey] into the queue, cancelling the entry it replaces,
// then runs [block] under the queue's mutex.
class MutexedAction(val requestKey: ScopeHolder, val queue: MutatorMutex, val block: suspend () -> Any?) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!

        val py = Mutator(requestKey, job)

        while (true) {
            val current = queue.a.get()
            // Equal priority also replaces the current entry, so the newest request wins ties.
            if (current == null || py.a >= current.a) {
                if (queue.a.compareAndSet(current, py)) {
                    // We replaced the current entry, so cancel its job.
                    current?.b?.cancel()
                    break
                }
            } else {
                // `job` is lower priority so we stop here.
                throw CancellationException("Current mutation had a higher priority")
            }
        }

        // Mutex serialises blocks; the replaced job is cancelled, but this block still waits for
        // it to release the lock.
        return queue.b.withLock {
            try {
                block()
            } finally {
                // Clear the entry if it is still ours.
                queue.a.compareAndSet(py, null)
            }
        }
    }
}
