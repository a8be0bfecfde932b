/*
 * Sends a list to a flow collector, either by emitting it directly or through a shared list
 * writer.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ListEmitter(collector: FlowCollector<List<Any?>>, items: List<Any?>) =
    collector.emit(items)

internal suspend fun ListEmitterFor(collector: FlowCollector<List<Any?>>, items: List<Any?>) {
    CollectionUtils2.listWriter.write(items, collector)
}
