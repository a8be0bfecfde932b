/*
 * Builds the state of a server catalogue list. A channelFlow launches a loader task, then combines
 * the cached catalogue state, the sort order and the last exit into a UiStateResult, which is
 * shared in the given scope while it has subscribers. load checks freshness and the cache, then
 * writes the cached, loading, fetched or empty states into a MutableStateFlow. toUiState maps each
 * state to a loading, empty, empty-cities or list result. retry raises a counter, sort sets the
 * order flow, and toRequest2 turns a record into an exit pick.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LocationCatalogueViewModel(
    val deviceId: String,
    val appVersion: String,
    val platformName: String,
    val locale: String,
    val countryCode: String,
    val repository: CatalogueCache,
    generationFlow: StateFlow<LastExit>,
    scope: CatalogueScope,
    initialSort: SortOrder
) {
    val refreshCounter = MutableStateFlow(0)
    val sortMode = MutableStateFlow(initialSort)

    /**
     * The repository builds the first state and is handed cached as its lookup.
     */
    val cachedState = MutableStateFlow(repository.initialState(::cached))

    /**
     * Sharing stops 5000 ms after the last subscriber leaves, and until the combined flow emits,
     * the initial value is computed at once from the current values of the three flows.
     */
    val uiState: StateFlow<UiStateResult> = channelFlow {
        // The servers are loaded for each ready key and retry (FlowCollectorTask kind 13).
        launch { FlowCollectorTask(this@LocationCatalogueViewModel, 13).invoke(this) }
        combine(cachedState, sortMode, generationFlow) { state, order, lastExit -> toUiState(state, order, lastExit) }
            .collect { send(it) }
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = toUiState(cachedState.value, sortMode.value, generationFlow.value)
    )

    val state: StateFlow<UiStateResult> get() = uiState

    /** Loads the servers again. */
    fun retry() {
        // Raising the counter by one makes each retry a new value, since a StateFlow does not emit
        // a value equal to the current one.
        refreshCounter.value = refreshCounter.value + 1
    }

    fun sort(order: SortOrder) {
        sortMode.value = order
    }

    /**
     * Returns the locale's list from the LRU cache, read under the repository lock, only when the
     * key is not fresh and the list is non-empty; otherwise it returns null.
     */
    fun cached(key: CatalogueKey): List<ServerRecord>? {
        if (!isFresh(key)) {
            val list = synchronized(repository.lock) { repository.lruCache[key]?.lists?.get(locale) }
            if (!list.isNullOrEmpty()) {
                return list
            }
        }
        return null
    }

    fun isFresh(key: CatalogueKey): Boolean {
        // A missing country list or a missing entry for this deviceId both count as not fresh.
        return repository.cachedCountries(key)?.firstOrNull { it.id == deviceId }?.fresh ?: false
    }

    suspend fun load(
        key: CatalogueKey,
        flow: MutableStateFlow<CatalogueState>
    ) {
        // A fresh key is shown as empty without fetching.
        if (isFresh(key)) {
            flow.value = CatalogueEmpty
            return
        }
        val cached = cached(key)
        cached?.let { flow.value = Shown(key, it) }
        // The loading status is applied after any cached list has already been shown.
        CatalogueStates.showStatus(flow, CatalogueLoading)
        try {
            // The fetch runs inside a cold flow, so it starts only when that flow is collected
            // below.
            val scope = kotlinx.coroutines.flow.flow { repository.fetchCatalogue(key, locale, this) }
            // Without anything shown yet every emission is shown; otherwise only the final result replaces it
            when {
                cached == null && flow.value !is Shown ->
                    scope.collect { flow.value = Shown(key, it) }
                else ->
                    flow.value = Shown(key, scope.last())
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, while other exceptions end in
            // an empty state.
            throw e
        } catch (e: Exception) {
            // Fatal errors set the empty state directly, and other errors pass through showStatus.
            if (ErrorChecks.isFatal(e)) {
                flow.value = CatalogueEmpty
            } else {
                CatalogueStates.showStatus(flow, CatalogueEmpty)
            }
        }
    }

    fun toUiState(state: CatalogueState, order: SortOrder, lastExit: LastExit): UiStateResult = when (state) {
        CatalogueLoading -> LoadingResult
        CatalogueEmpty -> EmptyResult
        is Shown -> {
            val key = state.key
            val all = state.value as List<ServerRecord>
            if (all.isEmpty()) EmptyCities(key.filters)
            else {
                // Only a server exit marks a row as selected.
                val selected = (lastExit as? ServerLocationTarget)?.id
                // DISTANCE keeps the fetched order, while ALPHABETICAL_FROM_COUNTRY sorts by id.
                var items = all.map { it.normalized() }
                items = when (order) {
                    SortOrder.DISTANCE -> items
                    SortOrder.ALPHABETICAL_FROM_COUNTRY -> items.sortedBy { it.id }
                }
                // The count of the first cached city entry for this locale is used, and the full
                // size is the fallback, so 12 servers with no entry give 12.
                val selectedIndex = repository.getCachedCities(key, deviceId)?.firstOrNull { it.locale == locale }?.count ?: all.size
                ListResult(key.filters, selectedIndex, items.map { SortedRow(it, it.id == selected) }, order)
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }

    fun ServerRecord.toRequest2(): RequestEnvelope {
        // ServerRequest takes its arguments by position, so its parameter order decides which
        // field each value fills.
        return RequestEnvelope(
            ServerRequest(deviceId, platformName, appVersion, locale, countryCode, id, formatInfo(info), location()?.label ?: label)
        )
    }
}

/** The pick of one server as the exit, as the servers list hands it on. */
typealias RequestEnvelope = ExitPick

/** A server exit from the list's place (country [countryId], city [cityId] named [cityName] in [region]) and the server's id, country and protocol. */
@Suppress("UNUSED_PARAMETER")
fun ServerRequest(countryId: String, cityName: String, region: String, cityId: String, countryCode: String?, serverId: String, protocol: String, label: String) =
    ServerLocationTarget(serverId, cityName, region, countryCode ?: countryId, protocol, null)

private val ServerRecord.info: ServerType? get() = type
private val ServerRecord.label: String get() = name
private val ServerLocation.label: String get() = name
private fun ServerRecord.location(): ServerLocation? = location
/**
 * A null type gives an empty string.
 */
private fun formatInfo(type: ServerType?): String = type?.key ?: ""
