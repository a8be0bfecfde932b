package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged flow operators (kotlinx's inlined transforms): kind 15 gives the connectivity of each
 * client state (DeviceRegistration); kinds 0 and 4 give the values that are not null.
 */
class MappedFlow(
    val upstream: Flow<*>,
    val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind.toInt()) {
                15 -> collector.emit((value as ClientState).online)
                else -> if (value != null) collector.emit(value)
            }
        }
    }
}
