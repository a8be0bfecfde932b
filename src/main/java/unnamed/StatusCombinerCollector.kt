package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.combineStatuses(
    store: CityCatalogueRepository,
    cities: List<CatalogueKey>,
    hydrated: Boolean,
    catalogueKey: CatalogueKey,
    cityRecordFlow: MutableStateFlow<CityRecord>
): Unit {
    // A concurrent set, because the collector may record keys from more than one coroutine.
    val seenKeys = ConcurrentHashMap.newKeySet<CatalogueKey>()
    val status = MutableStateFlow(EmptyStatus)
    val statuses = combine(
        store.selectionState,
        store.modeState,
        CombineFunction(store, cities, null),
    )
    val target = PrefetchCollector(
        status,
        seenKeys,
        hydrated,
        store,
        catalogueKey,
        this,
        cityRecordFlow,
    )
    // Suspends until the combined flow completes or this scope is cancelled.
    statuses.collect(target)
}
