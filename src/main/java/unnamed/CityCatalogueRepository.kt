/*
 * Keeps one city catalogue's load state and maps it to a sortable UI model. The retry counter,
 * sort mode, on-screen rows and catalogue state are mutable flows. uiState comes from a
 * channelFlow task given this repository, shared through stateIn and seeded with the cached state
 * mapped by toUiState. loadAndPublish takes a fresh in-memory list or falls back to refreshState,
 * publishes it with prices, then runs the status collector. singleFlight later reloads one city's
 * load and republishes the prices.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn

class CityCatalogueRepository(
    val catalogueName: String,
    val region: String,
    val variant: String,
    val dataStore: CatalogueCache,
    scope: CatalogueScope,
    initialMode: SortMode
) {
    /**
     * Only retry changes this counter, and each bump gives a new value, so collectors always see a
     * change even though StateFlow drops equal values.
     */
    val progressState = MutableStateFlow(0)
    val modeState = MutableStateFlow(initialMode)
    /**
     * Starts as an empty list; rowsOnScreen replaces the whole list rather than merging into it.
     */
    val selectionState: MutableStateFlow<List<ServerLocation>?> = MutableStateFlow(emptyList())
    /**
     * Seeded by the data store, which is handed cached as a function reference.
     */
    val cachedState = MutableStateFlow(dataStore.initialState(this::cached))

    // UI model derived from the catalogue state and the sort mode
    val uiState: StateFlow<CitiesState?> = channelFlow(Task(this, 23))
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000),
            toUiState(cachedState.value, modeState.value)
        )


    /**
     * Returns the same shared flow as uiState, not a new one.
     */
    val state: StateFlow<CitiesState?> get() = uiState

    /** Loads the cities again. */
    fun retry() {
        progressState.value = progressState.value + 1
    }

    /** The cities now on screen: their loads are fetched. */
    fun rowsOnScreen(rows: List<ServerLocation>) {
        selectionState.value = rows
    }

    /**
     * toUiState sorts with this mode the next time the state is mapped.
     */
    fun sort(mode: SortMode) {
        modeState.value = mode
    }

    /**
     * Loads [city]'s server load once (while it is still wanted in [wanted]), then shows the
     * cities again with it; a failed load leaves the city without one.
     */
    suspend fun singleFlight(
        key: CatalogueKey,
        cityUrlName: String,
        loadingFlow: MutableStateFlow<CatalogueState?>,
        inFlightCities: MutableSet<String>,
        cityFlow: MutableStateFlow<Set<String>>,
    ) {
        // The predicate is checked against cityFlow when loadServers calls it, so a city that has
        // left the set can be dropped; prices are rebuilt only when it returns true.
        try {
            if (dataStore.loadServers(key, cityUrlName) { cityUrlName in cityFlow.value }) {
                // Republishes only if the current value is Shown for the same key and holds
                // CityData; a loading, empty or Loaded state, or another key, stays as it is.
                val shown = (loadingFlow.value as? Shown)?.takeIf { it.key == key }
                val data = shown?.value as? CityData
                if (data != null) loadingFlow.value = Shown(key, CityData(data.list, buildPriceMap(key, data.list)))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; every other exception is
            // dropped.
            throw e
        } catch (e: Exception) {
        } finally {
            // Runs on success, failure and cancellation, so the city can be requested again later.
            inFlightCities.remove(cityUrlName)
        }
    }

    /**
     * Returns null on any failure except cancellation.
     */
    suspend fun fetchCities(key: CatalogueKey): List<ServerLocation>? {
        return try {
            dataStore.loadCities(key, catalogueName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns null for a marked catalogue, for no cached list, or for an empty one.
     */
    fun cached(key: CatalogueKey): CityData? {
        if (isMarked(key)) return null
        val list = dataStore.getCachedCities(key, catalogueName)?.takeIf { it.isNotEmpty() } ?: return null
        return CityData(list, buildPriceMap(key, list))
    }

    /**
     * Only locations with a cached load get an entry: three locations with two cached loads give a
     * two-entry map, and a repeated id keeps its last load.
     */
    fun buildPriceMap(key: CatalogueKey, list: List<ServerLocation>): Map<String, Double> {
        return list.mapNotNull { location ->
            dataStore.getCachedLoad(key, location.id)?.let { Pair(location.id, it.toDouble()) }
        }.toMap()
    }

    /**
     * False when no countries are cached or none has this name; the first entry with the name
     * decides.
     */
    fun isMarked(key: CatalogueKey): Boolean {
        val entries = dataStore.cachedCountries(key) ?: return false
        return entries.firstOrNull { it.name == catalogueName }?.isMarked == true
    }

    suspend fun refreshState(key: CatalogueKey, state: MutableStateFlow<CatalogueState?>): List<ServerLocation>? {
        // Cached cities are shown first, then the loading status goes on top while the fetch runs.
        cached(key)?.let { state.value = Shown(key, it) }
        CatalogueStates.showStatus(state, CatalogueLoading)
        return try {
            dataStore.loadCitiesWithMeta(key, catalogueName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A fatal error replaces the whole state with CatalogueEmpty; any other error goes
            // through showStatus instead.
            if (ErrorChecks.isFatal(e)) state.value = CatalogueEmpty else CatalogueStates.showStatus(state, CatalogueEmpty)
            null
        }
    }

    suspend fun loadAndPublish(key: CatalogueKey, flow: MutableStateFlow<CatalogueState?>) {
        if (isMarked(key)) {
            flow.value = CatalogueEmpty
            return
        }
        // Stays false when the in-memory list is used.
        var fetchedBefore = false
        // Cities kept in memory for the current generation within the last five minutes
        val inMemory = synchronized(dataStore.lock) {
            val meta = dataStore.fetchMeta[catalogueName]
            if (meta != null && meta.key == key && meta.generation == dataStore.generation &&
                dataStore.cacheTtlProvider() - meta.timestamp < 300_000L
            ) dataStore.lruCache[key]?.cities?.get(catalogueName)
            else null
        }
        val toShow = inMemory ?: run {
            // Read before refreshState runs; if refreshState returns null, the flow keeps whatever
            // it set.
            fetchedBefore = synchronized(dataStore.lock) { catalogueName in dataStore.fetchMeta }
            refreshState(key, flow) ?: return
        }
        // coroutineScope suspends until the status collector and all its children finish.
        if (toShow.isNotEmpty()) {
            flow.value = Shown(key, CityData(toShow, buildPriceMap(key, toShow)))
            coroutineScope(StatusCombinerCollector(this, toShow, fetchedBefore, key, flow))
        } else {
            // A list from memory is looked up on disk under the same id and enabled flag but with
            // the default DNS protocols; otherwise the cities are fetched again.
            val diskCities = if (inMemory != null) dataStore.getCachedCities(
                CatalogueKey(key.id, VpnSettings.DEFAULT_DNS_PROTOCOLS, key.enabled),
                catalogueName
            ) else fetchCities(key)
            flow.value = Shown(key, Loaded(diskCities))
        }
    }

    companion object {
        /**
         * Price order breaks ties by name; any other mode is logged and gives null, which leaves
         * the UI city list null.
         */
        fun sortByMode(list: List<ServerLocation>, mode: SortMode): List<ServerLocation>? {
            val byName = IpNetworkParser.comparatorOf(NameProperty.NAME)
            return when (mode) {
                SortMode.PRICE_ASCENDING -> list.sortedWith(ChainedComparator(WalletComparator(12), byName))
                SortMode.ALPHABETICAL_ASC -> list.sortedWith(byName)
                else -> { ErrorLog.unreachable(); null }
            }
        }
    }

    fun toUiState(state: CatalogueState?, mode: SortMode): CitiesState? = when {
        state == CatalogueLoading -> UiLoading
        state == CatalogueEmpty -> UiEmpty
        state is Shown -> {
            val key = state.key
            val content = state.value
            when (content) {
                is Loaded -> {
                    val protocols = key.protocols
                    val cities = content.list
                    UiNames(
                        protocols,
                        cities?.sumOf { it.serverCount },
                        cities?.map { it.name })
                }

                is CityData -> {
                    val protocols = key.protocols
                    // The cached country's server count wins; without one, cities with 3 and 5
                    // servers give 8. A city with no price entry gets a null price.
                    val country = dataStore.cachedCountries(key)?.firstOrNull { it.name == catalogueName }
                    val serverCount = country?.serverCount ?: content.list.sumOf { it.serverCount }
                    UiDetails(
                        protocols,
                        serverCount,
                        sortByMode(content.list, mode)?.map { ServerPrice(it, content.prices[it.id]) },
                        mode)
                }

                else -> { ErrorLog.unreachable(); null }
            }
        }
        else -> { ErrorLog.unreachable(); null }
    }
}
