// Stand-ins for what FlowCollectorTask kind 11 follows: a watcher whose snapshot read (kind 6) is followed, each new
// value mapped (kind 8, cancelled by a newer value) and the mapped result handed back to it (kind 0).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

interface SnapshotWatcher {
    /** Reads the snapshot states followed. */
    fun read(): Any?

    /** Maps a value read; a newer value cancels an unfinished mapping. */
    suspend fun map(value: Any?): Any?

    /** Takes a mapped result. */
    suspend fun accept(result: Any?)
}

/** The watcher's read under the name the task builds it by (kind 6). */
fun StateReader(watcher: SnapshotWatcher, kind: Int): () -> Any? = { watcher.read() }

/** The watcher's mapping (kind 8). */
class LatestMapper(@JvmField val watcher: SnapshotWatcher, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = watcher.map(value)
}

/** The watcher's taking of results (kind 0), under the name the task builds it by. */
fun ResultCollector(watcher: SnapshotWatcher, kind: Int): FlowCollector<Any?> = FlowCollector { watcher.accept(it) }
