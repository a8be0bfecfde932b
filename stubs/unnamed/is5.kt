// Stand-in for the UI runtime's snapshot flow (SnapshotStateKt.snapshotFlow, obfuscated is5.E): a flow of a block's
// value, run again each time a state it read is written, emitting only changed values.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object is5 {
    private val NONE = Any()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> E(block: () -> T): Flow<T> = flow {
        var last: Any? = NONE
        while (true) {
            val changed = Channel<Unit>(Channel.CONFLATED)
            val result = arrayOfNulls<Any?>(1)
            val reads = StateObject.observeReads({ block() }, result)
            // kept here: the states hold their readers weakly
            val wake: () -> Unit = { changed.trySend(Unit) }
            for (read in reads) (read as StateObject).addReader(wake)
            try {
                if (result[0] != last) {
                    last = result[0]
                    emit(result[0] as T)
                }
                changed.receive()
            } finally {
                for (read in reads) (read as StateObject).removeReader(wake)
            }
        }
    }
}
