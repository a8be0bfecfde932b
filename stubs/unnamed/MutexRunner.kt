// Stand-in for MutatorMutex.mutate in the anchored-drag state's form: runs the block while holding the mutex.
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object MutexRunner {
    @JvmStatic
    suspend fun <T> run(mutex: Mutex, block: suspend () -> T): T = mutex.withLock { block() }
}
