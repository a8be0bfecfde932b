/*
 * Collects the source flow through a ListCollector with a fresh buffer; the two variants differ
 * only in the final argument.
 */
package unnamed

import java.util.ArrayList

suspend fun FlowSource.collectSource(
    destination: MutableState
) {
    val buffer = ArrayList<Any?>()
    flow.collect(ListCollector(buffer, destination, 0))
}

suspend fun FlowSource.collectSourceAlternate(
    destination: MutableState
) {
    val buffer = ArrayList<Any?>()
    flow.collect(ListCollector(buffer, destination, 1))
}
