/*
 * Combines the repository's selection and sort-mode flows into sets of wanted city ids, and feeds
 * each set to a PrefetchCollector. That collector also gets a fresh status flow, a shared seen-key
 * set, the calling scope and the catalogue record flow. StatusCombinerCollector packages the same
 * run as a suspend function of a scope.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.combineStatuses(
    store: CityCatalogueRepository,
    cities: List<ServerLocation>,
    hydrated: Boolean,
    catalogueKey: CatalogueKey,
    cityRecordFlow: MutableStateFlow<CatalogueState?>
): Unit {
    // Created on each call, so keys seen in one run are never shared with another run.
    val seenKeys = ConcurrentHashMap.newKeySet<String>()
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
    statuses.collect(target)
}

/** No city wanted yet. */
val EmptyStatus: Set<String> = emptySet()

/** Runs [combineStatuses] for the cities shown. */
class StatusCombinerCollector(
    val store: CityCatalogueRepository,
    val cities: List<ServerLocation>,
    val hydrated: Boolean,
    val catalogueKey: CatalogueKey,
    val flow: MutableStateFlow<CatalogueState?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.combineStatuses(store, cities, hydrated, catalogueKey, flow)
}

/** The cities whose load is wanted: all of them when sorting by load, else those on screen. */
class CombineFunction(
    val store: CityCatalogueRepository,
    val cities: List<ServerLocation>,
    val continuation: Any?,
) : suspend (List<ServerLocation>?, SortMode) -> Set<String> {
    override suspend fun invoke(onScreen: List<ServerLocation>?, mode: SortMode): Set<String> {
        // With PRICE_ASCENDING every city's id is wanted, otherwise only the on-screen ids, and a
        // null on-screen list gives an empty set; the LinkedHashSet keeps first-seen order and
        // drops repeated ids.
        val wanted = if (mode == SortMode.PRICE_ASCENDING) cities else onScreen.orEmpty()
        return wanted.mapTo(LinkedHashSet()) { it.id }
    }
}
