/*
 * Emits each value from the producer into the sink, in order, and stops at the first null.
 */
package unnamed

class PollLoop(private val producer: () -> Any?) : suspend (ValueSink) -> Unit {

    override suspend fun invoke(sink: ValueSink) {
        // Emits produced values until the producer returns null.
        while (true) {
            val value = producer.invoke() ?: break
            sink.emit(value)
        }
    }
}
