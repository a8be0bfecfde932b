/*
 * Holds an atomic reference and a mutex; runExclusive runs the block through ExclusiveBlock inside
 * coroutineScope, which returns only after its child coroutines finish.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class ExclusiveRunner {
    val pending = AtomicReference<Any?>(null)
    val mutex = Mutex()

    companion object {
        @JvmStatic
        suspend fun runExclusive(runner: ExclusiveRunner, block: (Any?) -> Any?): Any? {
            return coroutineScope(ExclusiveBlock(runner, block, null))
        }
    }
}
