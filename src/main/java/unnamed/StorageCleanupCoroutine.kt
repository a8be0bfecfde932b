package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

class StorageCleanupCoroutine(
    private val owner: StorageRepositories,
    private val timestamp: Long,
    private val kind: Byte,
) {
    /** Deletes the verify context for [timestamp]; kinds 1 and 3 do it inside a supervisor scope. */
    suspend fun run(scope: CoroutineScope): Any? = when (kind) {
        1.toByte() -> {
            // The nested run uses kind 0, which deletes directly, so the recursion ends after one
            // level; the delete's result is dropped for Unit.
            supervisorScope { StorageCleanupCoroutine(owner, timestamp, 0).run(this) }
            Unit
        }
        0.toByte(), 2.toByte() ->
            owner.verifyContextStorage.delete(timestamp)
        else -> {
            supervisorScope { StorageCleanupCoroutine(owner, timestamp, 2).run(this) }
            Unit
        }
    }
}
