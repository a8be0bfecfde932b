/*
 * Presents a shared flow as a Flow whose collect wraps the downstream collector with the call code
 * and a mode value. The mode is 0 for type 0 and 1 for any other type.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class SharedFlowWrapper(
    val sharedFlow: SharedFlow<Any?>,
    val callCode: Long,
    val type: Byte,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow: Flow<Any?> = sharedFlow
        when (type.toInt()) {
            0 -> flow.collect(FlowCollectorWrapper(collector, callCode, 0))
            else -> flow.collect(FlowCollectorWrapper(collector, callCode, 1))
        }
    }
}
