package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for a merged flow collector whose kinds' bodies are not in the tree (only SharedFlowAdapter,
 * which nothing builds, makes one): it hands each value on to the downstream collector.
 */
class TypedCollector(val downstream: FlowCollector<Any?>, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
