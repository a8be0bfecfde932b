/*
 * Exposes a MutableSharedFlow as a plain Flow, wrapping each downstream collector in a
 * TypedCollector tagged by the variant.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedFlowAdapter(
    val flow: MutableSharedFlow<Any?>,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(
        collector: FlowCollector<Any?>,
    ) {
        // The variant selects which wrapper kind is put around the downstream collector.
        val elementByte = when (variant.toInt()) {
            // Variants 0 to 3 map to 14 to 17, and any other value, negative included, maps to 19.
            0 -> 14.toByte()
            1 -> 15.toByte()
            2 -> 16.toByte()
            3 -> 17.toByte()
            else -> 19.toByte()
        }
        flow.collect(TypedCollector(collector, elementByte))
    }
}
