// Stand-in for androidx.datastore's file coordinator (FileScopeEntry in the tree): the lock and the version of a store's file.
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Coordinates one file between the stores that use it (one per process): a lock, a version that
 * each write moves on, and a signal for each write.
 */
class FileScopeEntry(@JvmField val context: CoroutineContext, @JvmField val file: File) {
    private class Shared {
        val mutex = Mutex()
        val version = AtomicInteger()
        val writes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    private val shared = SHARED.getOrPut(file.canonicalPath) { Shared() }

    val updateNotifications: Flow<Unit>
        get() = shared.writes

    suspend fun <T> lock(block: suspend () -> T): T = shared.mutex.withLock { block() }

    suspend fun <T> tryLock(block: suspend (Boolean) -> T): T {
        val locked = shared.mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) shared.mutex.unlock()
        }
    }

    suspend fun read(): Int = shared.version.get()

    fun incrementAndGetVersion(): Int = shared.version.incrementAndGet().also { shared.writes.tryEmit(Unit) }

    private companion object {
        val SHARED = ConcurrentHashMap<String, Shared>()
    }
}
