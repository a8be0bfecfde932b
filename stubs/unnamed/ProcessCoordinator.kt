// Stand-in for DataStore's inter-process coordinator interface, under the member names the tree's single-process one (SynchronizedCounter) gives it.
package unnamed

import kotlinx.coroutines.flow.Flow

interface ProcessCoordinator {
    /** Runs the block without waiting for the lock; the block learns whether it was taken. */
    suspend fun <T> withLock(protected: suspend (Boolean) -> T): T

    /** Runs the block under the lock. */
    suspend fun <T> synchronously(descriptor: suspend () -> T): T

    /** The next data version. */
    suspend fun increment(): Int

    /** Tells of each change of the data. */
    fun notifications(): Flow<Int>

    /** The current data version. */
    suspend fun read(): Int
}
