package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for a merged flow collector whose modes' bodies are not in the tree (only SharedFlowWrapper,
 * which nothing builds, makes one): it hands each value on to the downstream collector.
 */
class FlowCollectorWrapper(val downstream: FlowCollector<Any?>, val callCode: Long, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
