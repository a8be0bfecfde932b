// Stand-in for a merged flow operator (a kind-switch Flow over an upstream flow), as the wallet modal builds it.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream's values, each handed on as it comes; [kind] is the merged operator's number. */
class CountryFlowState(private val upstream: Flow<Any?>, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
