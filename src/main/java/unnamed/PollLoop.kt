/*
 * Emits each value from the producer into the sink, in order, and stops at the first null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PollLoop(private val producer: () -> Any?) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(sink: FlowCollector<Any?>) {
        // Emits produced values until the producer returns null.
        while (true) {
            val value = producer.invoke() ?: break
            sink.emit(value)
        }
    }
}
