package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for the merged flow list writer (CollectionUtils2.listWriter): hands the whole list to the collector. */
object ListWriter {
    suspend fun write(items: List<Any?>, sink: FlowCollector<List<Any?>>) = sink.emit(items)
}
