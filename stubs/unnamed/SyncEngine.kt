// Stand-in for a data sync library (CoroutineTask kinds 17/18): an engine that copies a source's data into a target,
// or has the target refresh one named entry; callers pass their continuation by hand and get the result at once.
package unnamed

import kotlin.coroutines.Continuation

class SyncOptions

interface SyncSource {
    fun read(options: SyncOptions): Any?
}

interface SyncTarget {
    fun write(value: Any?, options: SyncOptions)

    fun refresh(name: String?, options: SyncOptions)
}

class SyncEngine {
    fun syncFrom(target: SyncTarget, source: SyncSource, options: SyncOptions?, continuation: Continuation<*>): Any? {
        val opts = options ?: defaults
        target.write(source.read(opts), opts)
        return Unit
    }

    fun syncNamed(target: SyncTarget, name: String?, options: SyncOptions?, continuation: Continuation<*>): Any? {
        target.refresh(name, options ?: defaults)
        return Unit
    }

    companion object {
        @JvmField
        val defaults = SyncOptions()
    }
}
