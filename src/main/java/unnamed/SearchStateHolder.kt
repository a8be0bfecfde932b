/*
 * Builds the location search screen's state from a query, the repository's country catalogue and
 * the servers a search returns. query, page, countries and searchState are mutable flows seeded at
 * construction; searchState takes cached servers when the repository status is a CountryResult.
 * results runs ServerLookupCall inside a channelFlow and shares it through stateIn, starting from
 * buildState on the initial values. buildState matches the query against countries, cached
 * locations and searched servers, and derives the loading and empty flags from those matches.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.stateIn

internal class SearchStateHolder(
    val repository: CatalogueCache,
    scope: CatalogueScope,
    query: String,
) {
    val query = MutableStateFlow(query)
    /**
     * retry is the only shown writer; incrementing always gives a new value, so the StateFlow
     * emits even when the query is unchanged, which assigning an equal value would not do.
     */
    val page = MutableStateFlow(0)
    val countries = MutableStateFlow(repository.initialState(repository::cachedCountries))
    val searchState =
        MutableStateFlow(repository.status.value.let { status ->
            val readyState = status as? CountryResult
            // Any status other than CountryResult starts from a default CountrySearchState.
            if (readyState != null) {
                val key = readyState.key
                val servers = repository.readCache(
                    key, CatalogueReader(repository, 1)) as List<ServerRecord>?
                if (servers != null) {
                    CountrySearchState(
                        searchKey = key,
                        servers = servers,
                    )
                } else {
                    // Without cached servers the search counts as pending only when the
                    // StringSplitter.trim form of the query has at least 2 characters; a single
                    // character leaves it not pending.
                    val hasEnoughChars = StringSplitter.trim(query).toString().length >= 2
                    CountrySearchState(isSearchPending = hasEnoughChars)
                }
            } else {
                CountrySearchState()
            }
        }
        )

    /**
     * WhileSubscribed(5000) keeps the lookup running for 5 seconds after the last subscriber
     * leaves and restarts it for a new one; the initial value is built once, from the
     * constructor's query.
     */
    val results: StateFlow<LocationSearchState> =
        channelFlow<LocationSearchState> {
            val handler = ServerLookupCall(this@SearchStateHolder, null, 26)
            handler.invoke(this)
        }.stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = buildState(
                countries.value,
                searchState.value,
                query
            ),
        )

    /** Runs the search again. */
    fun retry() {
        page.value = page.value + 1
    }

    // ── Build in-memory result ──────────────────────────────────────────────────

    fun buildState(
        catalogue: CatalogueState,
        search: CountrySearchState,
        query: String,
    ): LocationSearchState {
        val normalizedQuery = StringSplitter.trim(query).toString()
        // An empty normalized query returns at once: every list is empty and every flag false,
        // whatever the catalogue or search holds.
        if (normalizedQuery.isEmpty()) return LocationSearchState(
            query = query,
            serverResults = emptyList(),
            locationResults = emptyList(),
            cities = emptyList(),
            isApiSearchLoading = false,
            isNothingMatched = false,
            isApiResultsEmpty = false,
        )

        val catalogueKey: CatalogueKey?
        val catalogCountries: List<CountryRecord>
        // Only a Shown catalogue supplies a key and countries; a Shown catalogue with a null value
        // counts as no countries.
        if (catalogue is Shown) {
            catalogueKey = catalogue.key
            catalogCountries = (catalogue.value as List<CountryRecord>?) ?: emptyList()
        } else {
            catalogueKey = null
            catalogCountries = emptyList()
        }

        val servers = search.servers
        val isSearchPending = search.isSearchPending
        // The helpers below read holder.first as the cache key and holder.second as the country
        // list.
        val holder = SearchSource(catalogueKey, catalogCountries, servers)
        val locked = ResultType.LockedSearchResult

        // In the matching countries, locked ones carry only LockedInfo and the others carry
        // BasicInfo with code, name and label.
        val countryMatches =
            SearchMatcher.search(catalogCountries, normalizedQuery, SearchTextSelector(28))
                .map { pair ->
                    val entry = pair.first as CountryRecord
                    CountryItem(
                        entry,
                        (pair.second as SearchMatch).matches,
                        if (entry.isLocked) LockedInfo(
                            locked
                        ) else BasicInfo(
                            entry.code,
                            entry.name,
                            entry.label)
                    )
                }

        val primaryKey = holder.first
        // Cached locations are read only when there is a catalogue key; no key, or no cached list,
        // gives an empty list.
        val cachedLocations = if (primaryKey != null) (repository.readCache(
            primaryKey,
            LocationReader(26)
        ) as List<ItemPair>?) ?: emptyList() else emptyList()

        val serverMatches =
            cachedLocations.map { pair ->
                val location = pair.second as ServerLocation
                buildItem(
                    holder,
                    pair.first as CountryRecord,
                    location.id,
                    location.code,
                    location.serverCount
                )
            }

        // These are the IDs of cached locations; server groups whose key is among them are left
        // out below, so those places appear only through the cached entries.
        val cachedCodes = cachedLocations.mapTo(HashSet()) { (it.second as ServerLocation).id }

        val catalogServers = servers ?: emptyList()

        // Servers with a key and a location are grouped by key, and each group becomes one item
        // built from its first record, with serverCount set to the group size. For example, three
        // servers that share a key give one item with count 3. A group whose country can't be
        // found is dropped.
        val groupedServers =
            catalogServers
                .filter {
                    val k = it.key
                    k != null && !CollectionUtils.contains(cachedCodes, k) && it.location != null
                }.groupBy { it.key }
                .mapNotNull { (_, vms) ->
                    val vm =
                        CollectionUtils.first(vms) as ServerRecord
                    val location = vm.location
                    val entry =
                        if (location != null) findCountry(holder, vm) else null
                    if (location != null &&
                        entry != null
                    ) {
                        buildItem(
                            holder,
                            entry,
                            location.id,
                            location.code,
                            vms.size
                        )
                    } else {
                        null
                    }
                }

        // Cached and grouped items are matched against the query again, and each kept item is
        // copied with its match result in the relevance slot that buildItem leaves null.
        val serverMatchesFiltered =
            SearchMatcher.search(
                CollectionUtils.concat(serverMatches, groupedServers),
                normalizedQuery,
                SearchTextSelector(29)
            ).map { pair ->
                (pair.first as ItemResult).let { item ->
                    ItemResult(
                        item.cityCode,
                        item.cityName,
                        item.countryCode,
                        item.serverCount,
                        (pair.second as SearchMatch).matches,
                        item.info
                    )
                }
            }

        // Each searched server that matches becomes a CityItem. Its info is null when no country
        // is known, LockedInfo for a locked country, DetailedInfo when the server has a location,
        // and BasicInfo otherwise.
        val countryBasicInfos =
            SearchMatcher.search(
                catalogServers,
                normalizedQuery,
                ServerTextSelector(0)
            ).map { pair ->
                val record = IpNetworkParser.resolveRecord(pair.first as ServerRecord)
                val matches = (pair.second as SearchMatch).matches
                val country = findCountry(holder, record)
                val serverLoc = record.location
                val info =
                    if (country == null)
                        null
                    else if (isCountryLocked(
                            holder,
                            country.code
                        )
                    )
                        LockedInfo(locked)
                    else if (serverLoc != null) {
                        DetailedInfo(
                            country.code,
                            country.name,
                            country.label,
                            serverLoc.id,
                            serverLoc.code
                        )
                    } else {
                        BasicInfo(
                            country.code,
                            country.name,
                            country.label
                        )
                    }
                CityItem(
                    record,
                    serverLoc?.code,
                    country?.name,
                    country?.label,
                    matches,
                    info
                )
            }

        // With nothing matched, nothing pending and a Shown catalogue, isNothingMatched is set.
        // With a CatalogueEmpty catalogue, or a failed search with no servers and a query of 2 or
        // more characters, the same idle case sets isApiResultsEmpty instead, so the two are never
        // both true.
        val noMatches =
            countryMatches.isEmpty() &&
                serverMatchesFiltered.isEmpty() &&
                countryBasicInfos.isEmpty()
        val idle = noMatches && !isSearchPending
        val searchEmpty =
            search.isSearchFailed &&
                servers == null &&
                normalizedQuery.length >= 2
        val catalogueEmpty =
            catalogue is CatalogueEmpty || searchEmpty
        // Loading shows while a search is pending and either no servers have arrived yet or those
        // that did match nothing.
        val apiLoading =
            isSearchPending &&
                (servers == null || noMatches)
        // Nothing matched, nothing is pending, and the shown catalogue is not known to be empty,
        // so the screen shows "No results".
        val nothingMatched = idle && catalogue is Shown && !catalogueEmpty
        val apiEmpty =
            idle && catalogueEmpty

        return LocationSearchState(
            query = query,
            serverResults = countryMatches,
            locationResults = serverMatchesFiltered,
            cities = countryBasicInfos,
            isApiSearchLoading = apiLoading,
            isNothingMatched = nothingMatched,
            isApiResultsEmpty = apiEmpty,
        )
    }

    companion object {
        // ── Helpers ─────────────────────────────────────────────────────────────────

        fun buildItem(
            holder: SearchSource,
            entry: CountryRecord,
            locationId: String,
            locationCode: String,
            serverCount: Int,
        ): ItemResult =
            ItemResult(
                cityCode = locationCode,
                cityName = entry.name,
                countryCode = entry.label,
                serverCount = serverCount,
                relevance = null,
                info =
                    if (isCountryLocked(holder, entry.code)) {
                        // A locked country's item carries no location id or code.
                        LockedInfo(ResultType.LockedSearchResult)
                    } else {
                        DetailedInfo(
                            entry.code,
                            entry.name,
                            entry.label,
                            locationId,
                            locationCode
                        )
                    }
            )

        /**
         * A record's own cached country wins; otherwise the first catalogue country with an equal
         * code is used, or null when the record has no code or none matches.
         */
        fun findCountry(
            holder: SearchSource,
            record: ServerRecord,
        ): CountryRecord? =
            record.cached
                ?: record.countryCode?.let { code ->
                    holder.second.firstOrNull {
                        Equality.areEqual(it.code, code)
                    }
                }

        /**
         * A code absent from the catalogue's countries counts as not locked.
         */
        fun isCountryLocked(
            holder: SearchSource,
            code: String,
        ): Boolean = holder.second.firstOrNull { Equality.areEqual(it.code, code) }?.isLocked == true
    }
}

/** What a search reads: the catalogue's key, its countries and the servers found. */
typealias SearchSource = Triple<CatalogueKey?, List<CountryRecord>, Any?>
