// Stand-in for the body of Compose's MutatorMutex.mutate (the block ExclusiveRunner runs): a new run cancels the one it replaces, then runs under the mutex.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class ExclusiveBlock(
    private val runner: ExclusiveRunner,
    private val block: (Any?) -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val job = scope.coroutineContext[Job]
        (runner.pending.getAndSet(job) as Job?)?.cancel()
        return runner.mutex.withLock {
            try {
                (block as suspend () -> Any?).invoke()
            } finally {
                runner.pending.compareAndSet(job, null)
            }
        }
    }
}
