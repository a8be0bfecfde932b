/*
 * Implements ProcessCoordinator inside one process with an in-memory Mutex and AtomicInteger.
 * withLock never waits: it tries the mutex once, tells the block whether it got it, and unlocks
 * only if it did. synchronously suspends until the mutex is free and releases it even when the
 * block throws. increment and read use the AtomicInteger without taking the mutex, and
 * notifications returns a flow that emits nothing.
 */
package unnamed

import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class SynchronizedCounter(name: String) : ProcessCoordinator {
    /** The coordinator of [file], as the store's file mapper makes it; one process needs no context of its own. */
    constructor(context: CoroutineContext, file: File) : this(file.canonicalFile.absolutePath)

    val mutex = Mutex()
    val counter = AtomicInteger(0)
    val updates: Flow<Int> = flow { }

    override suspend fun <T> withLock(protected: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return protected(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }

    override suspend fun <T> synchronously(descriptor: suspend () -> T): T {
        mutex.lock()
        try {
            return descriptor()
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun increment(): Int {
        return counter.incrementAndGet()
    }

    override fun notifications(): Flow<Int> {
        return updates
    }

    override suspend fun read(): Int {
        return counter.get()
    }
}
