/*
 * Prefetches city catalogue data as city sets are emitted. Each emission replaces the shared city
 * set, and each city not in flight and not freshly cached is marked in flight, then loaded by the
 * repository's single-flight call in a new coroutine that receives the same in-flight set and
 * flows.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** How long a cached city entry counts as fresh, in milliseconds. */
private const val STALE_TTL_MS = 300_000L

class PrefetchCollector(
    val state: MutableStateFlow<Set<String>>,
    val inFlight: ConcurrentHashMap.KeySetView<String, Boolean>,
    val force: Boolean,
    val repository: CityCatalogueRepository,
    val cacheKey: CatalogueKey,
    val scope: CoroutineScope,
    val loading: MutableStateFlow<CatalogueState?>,
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        state.value = value

        for (city in value) {
            if (city !in inFlight) {

                // With force set, the cache check is skipped and every city not in flight is
                // loaded.
                if (!force) {
                    var fresh = false
                    synchronized(repository.dataStore.lock) {
                        val entry = repository.dataStore.lruCache[cacheKey]
                        val record = entry?.loads?.get(city)

                        if (record != null) {
                            // Fresh means the same store generation and a difference under five
                            // minutes; for example 1,000,000 minus 800,000 gives 200,000 ms,
                            // fresh, while 1,400,000 gives 600,000, stale.
                            fresh = record.generation == repository.dataStore.generation && repository.dataStore.cacheTtlProvider() - record.expiresIn < STALE_TTL_MS
                        }
                    }

                    if (fresh) {
                        continue
                    }
                }
                // Marked before launching, so later emissions skip the city while its load runs.
                inFlight.add(city)

                scope.launch {
                    repository.singleFlight(
                        key = cacheKey,
                        cityUrlName = city,
                        loadingFlow = loading,
                        inFlightCities = inFlight,
                        cityFlow = state,
                    )
                }
            }
        }
    }
}
