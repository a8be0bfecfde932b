// Stand-in for the UI library's mutator mutex: the current mutator [a] and the lock [b] mutations run under.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class MutatorMutex {
    @JvmField
    val a = AtomicReference<Mutator?>(null)

    @JvmField
    val b = Mutex()

    /** Runs [block] at [priority], cancelling a running mutation of lower or equal priority (MutexedAction). */
    suspend fun mutate(priority: ScopeHolder, block: suspend () -> Any?): Any? = coroutineScope {
        MutexedAction(priority, this@MutatorMutex, block)(this)
    }
}
