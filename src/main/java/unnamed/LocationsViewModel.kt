/*
 * Turns the catalogue state, the recent exits and the current exit into one LocationsState for the
 * locations screen. The catalogue's state sits in locationTruth, seeded from the catalogue cache.
 * The state flow is fed by FlowProducer kind 5, which is given this model, the locations flow, the
 * recents and the current exit; its first value comes from buildState over the values present at
 * construction. refresh asks the catalogue to reload and bumps refreshCounter, and toItemState
 * turns a recent entry into a locked or available row.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Locations screen state: the catalogue, the recent exits and the current
 * exit are mapped to a [LocationsState]; [refresh] reloads the catalogue.
 */
class LocationsViewModel(
    val catalogue: CatalogueCache,
    locations: Flow<*>,
    currentExit: StateFlow<LastExit?>,
    scope: CatalogueScope,
    recents: List<LastExit>?,
) {
    /**
     * Starts at 0 and grows by one on each refresh or retry call.
     */
    val refreshCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Seeded by the catalogue's initialState, given a reference to the catalogue's
     * cachedCountries, which takes a catalogue key and returns a list.
     */
    val locationTruth: MutableStateFlow<CatalogueState> = MutableStateFlow(
        catalogue.initialState(
            VpnFunctionDispatcher(
                1,
                catalogue,
                CatalogueCache::class.java,
                "cachedCountries",
                "cachedCountries(Lio/fenvetra/dvpn/core/data/locations/CatalogueKey;)Ljava/util/List;",
                0,
                23,
            ),
        )
    )

    /**
     * Kept active for 5 s after the last subscriber leaves; until the producer emits, the value is
     * buildState over the seed state, the recents (empty when null) and the current exit.
     */
    val state: StateFlow<LocationsState?> =
        channelFlow(FlowProducer(this, locations, recents, currentExit, null, 5)).stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000L),
            buildState(locationTruth.value, recents ?: emptyList(), currentExit.value),
        )

    /**
     * Entries for plus countries become locked rows; the rest keep their location, narrowed to the
     * protocols in the catalogue's current filter.
     */
    fun toItemState(entry: RecentEntry): RecentItemState {
        if (entry.isPlus) {
            return LockedItem(LockBadge.LockedRecent)
        }
        return AvailableItem(entry.location.withProtocols(catalogue.filter.value as Set<*>))
    }

    fun retry() = refresh()

    /** The countries' state under the name FlowCollectorTask kind 23 reads. */
    val cachedCountriesState: MutableStateFlow<CatalogueState> get() = locationTruth

    fun refresh() {
        catalogue.refresh()
        refreshCounter.update { it + 1 }
    }

    fun buildState(catalogueState: CatalogueState, recents: List<LastExit>, current: LastExit?): LocationsState? {
        if (catalogueState == CatalogueLoading) {
            return LocationsLoading
        }
        if (catalogueState == CatalogueEmpty) {
            return LocationsEmpty
        }
        // Any catalogue state other than loading, empty or Shown is reported as unreachable and
        // gives null.
        if (catalogueState !is Shown) {
            ErrorLog.unreachable()
            return null
        }

        val query = catalogueState.key
        val countries = catalogueState.value as List<CountryRecord>
        val canFilter = query.enabled
        // With the query enabled both lists stay empty and sorted holds every country; otherwise
        // countries split by isPlus. Example: A and C not plus, B plus, query disabled: all is A
        // and C, allCities is B, sorted is empty and selectedCityNumber is 3.
        val all = if (canFilter) {
            emptyList()
        } else {
            countries.filter { !it.isPlus }
        }
        val allCities = if (canFilter) {
            emptyList()
        } else {
            countries.filter { it.isPlus }
        }
        // True only with the query disabled and no non-plus country.
        val hasVisibleCities = !canFilter && all.isEmpty()
        val selected = query.protocols
        val filtering = query.enabled
        val canCity = !hasVisibleCities && selected.isNotEmpty()
        // Takes the first three recents that are not EmptySelection and finds each one's country
        // by code; a location of any other kind makes the whole buildState return null.
        val recentCountIncludingCity = recents
            .filter { it != EmptySelection }
            .take(3)
            .map { last ->
                val location = IpNetworkParser.normalize(last)
                val country = countries.find {
                    it.code == when (location) {
                        EmptySelection -> null
                        is CountryExit -> location.countryCode
                        is CityExit -> location.country
                        is ServerExit -> location.countryCode
                        else -> {
                            ErrorLog.unreachable()
                            return null
                        }
                    }
                }
                // Country exits use their country's server count, city exits the count of the
                // cached city with the same id, any other exit null.
                val metro = when (location) {
                    is CountryExit -> country?.serverCount
                    is CityExit -> catalogue.getCachedCities(query, location.country)
                        ?.find { it.id == location.id }
                        ?.serverCount
                    else -> null
                }
                // A recent is marked plus when its country is, and current when its key equals the
                // current exit's.
                RecentEntry(
                    location,
                    country != null && country.isPlus,
                    current != null && current.key() == location.key(),
                    metro,
                )
            }

        val sorted = if (canFilter) {
            countries.sortedWith(IpNetworkParser.comparator(CountryOrder.DEFAULT))
        } else {
            emptyList()
        }
        val selectedCityNumber = if (allCities.isEmpty()) {
            null
        } else {
            all.size + allCities.size
        }

        return LocationsContent(
            selected,
            filtering,
            canCity,
            recentCountIncludingCity,
            sorted,
            all,
            allCities,
            hasVisibleCities,
            selectedCityNumber,
        )
    }
}

/** The locations model under the name FlowCollectorTask kind 23 casts to. */
typealias CatalogueStateHolder = LocationsViewModel

/** The locations model under the name ActionLambda kind 17 casts to. */
typealias ExitListModel = LocationsViewModel
