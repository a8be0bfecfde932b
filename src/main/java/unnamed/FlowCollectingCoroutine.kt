/*
 * Collects the flow into the shared cache, and each method passes CacheCollector a different
 * number (0, 2 or 3).
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FlowCollectingCoroutine(private val flow: Flow<Any?>, private val cache: CatalogueCache) {

    suspend fun collectDefault() {
        flow.collect(CacheCollector(cache, 0))
    }

    suspend fun collectSecond() {
        flow.collect(CacheCollector(cache, 2))
    }

    suspend fun collectThird() {
        flow.collect(CacheCollector(cache, 3))
    }
}
