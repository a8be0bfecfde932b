/*
 * Caches the server catalogue (countries, cities, server lists and loads) per catalogue key and
 * publishes whether that catalogue can be used. Device state, protocol settings, the enabled flag
 * and refresh requests all become events on one channel. A single loop in processEvents folds
 * those events into a status, a generation number and the address of the ready device. Loaders
 * check that address in fetchCatalogue before calling the service, then write results into an
 * access-ordered map under one lock. Entries stamped with an older generation are treated as
 * stale, so a refresh invalidates server lists without deleting them.
 */
package unnamed

import io.fenvetra.dvpn.core.data.locations.CatalogueNotReadyException
import io.fenvetra.dvpnsdk.http.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

class CatalogueCache(
    val preferences: ServiceFactory,
    val apiClient: DnsResolver,
    settingsFlow: Flow<Set<String>>,
    sourceFlow: Flow<Boolean>,
    selectionFlow: Flow<DeviceState>,
    val storage: ServiceFactory,
    val scope: CoroutineScope,
    val cacheTtlProvider: CacheStore,
    val logger: AppLogger,
) {
    /**
     * Written only by processEvents after each batch of events. Loaders capture it before
     * fetching, so a result stamped with it goes stale if a refresh bumps it mid-fetch.
     */
    @Volatile var generation: Int = 0
    val ioDispatcher = Dispatchers.IO

    val mutableStatus = MutableStateFlow<Any>(CatalogueIdle)
    val mutableSelection = MutableStateFlow<UpdateResult>(IdleStatus)
    val mutableFilter = MutableStateFlow<UpdateResult>(IdleStatus)
    /**
     * Kept equal to status is CatalogueReady by the collector in init.
     */
    val mutableReady = MutableStateFlow(false)

    val status: StateFlow<Any?> = mutableStatus.asStateFlow()
    val selection: StateFlow<UpdateResult> = mutableSelection.asStateFlow()
    val filter: StateFlow<UpdateResult> = mutableFilter.asStateFlow()
    val ready: StateFlow<Boolean> = mutableReady.asStateFlow()

    /** The status under the name the locations loaders read. */
    val state: StateFlow<Any?> get() = status

    /**
     * Unlimited capacity, so send never suspends. Every input, and the settle and done events
     * processEvents schedules for itself, reaches one consumer through here.
     */
    val eventChannel = Channel<CatalogueEvent>(Channel.UNLIMITED)
    val commandChannel = Channel<Unit>(Channel.UNLIMITED)

    /**
     * Guards lruCache and fetchMeta. Even plain reads take it, because get on an access-ordered
     * LinkedHashMap reorders its entries.
     */
    val lock = Any()
    // In access order; the five keys used last are kept.
    val lruCache = object : LinkedHashMap<CatalogueKey, CatalogueEntry>(5, 1.0f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<CatalogueKey, CatalogueEntry>?): Boolean = size > 5
    }

    /**
     * The address of the device while it is ready, null otherwise. fetchCatalogue rejects any key
     * whose address differs from it.
     */
    @Volatile var selectedCountryCode: String? = null

    /**
     * Keyed by country only, so loads for the same country under different keys share one slot.
     */
    val fetchMeta = HashMap<String, FetchMeta>()
    /**
     * At most three loadServers calls hold a permit at once.
     */
    val fetchSemaphore = Semaphore(3)

    init {
        scope.launch { processEvents() }

        scope.launch {
            selectionFlow.collect { eventChannel.send(DeviceChanged(it)) }
        }
        scope.launch {
            var requests = 0
            // The counter starts at 0, and processEvents only records the first VersionChanged, so
            // the first refresh does not bump the generation.
            for (request in commandChannel) {
                eventChannel.send(VersionChanged(requests++))
            }
        }
        scope.launch {
            settingsFlow.collect { eventChannel.send(ProtocolsChanged(it)) }
        }
        scope.launch {
            sourceFlow.collect { eventChannel.send(EnabledChanged(it)) }
        }
        scope.launch {
            status.collect { mutableReady.value = it is CatalogueReady }
        }
    }

    suspend fun loadAllServers(key: CatalogueKey): List<ServerRecord> {
        // A hit needs the entry's generation to equal the current one. For example, an entry
        // stamped 2 while generation is 3 is ignored and the list is fetched again.
        val cached = readCache(key) { entry -> entry.servers?.takeIf { entry.generation == generation } }
        if (cached != null) return cached
        val genAtStart = generation
        val seen = LinkedHashMap<String, ServerRecord>()
        // Pages of 100 from offset 0 to 1900 mean at most 20 requests and 2000 servers, and a
        // short page ends the loop. putIfAbsent keeps the first copy of an id that appears on two
        // pages.
        for (offset in 0 until 2000 step 100) {
            val page = fetchCatalogue(key, "all servers") { service -> service.loadPage(key, offset) }
            for (server in page) seen.putIfAbsent(server.id, server)
            if (page.size < 100) break
        }
        val all = seen.values.toList()
        val ttl = cacheTtlProvider().toLong()
        synchronized(lock) {
            val entry = lruCache.getOrPut(key) { CatalogueEntry() }
            entry.servers = all
            entry.expiresIn = ttl
            // Stamped with genAtStart, not the current value. If a refresh moved generation from 3
            // to 4 during paging, the list is stored as 3 and the next call refetches.
            entry.generation = genAtStart
        }
        return all
    }

    /**
     * Returns null when the key or the country was never loaded. No expiry or generation check is
     * made here.
     */
    fun getCachedCities(key: CatalogueKey, country: String): List<CityRecord>? {
        synchronized(lock) { return lruCache[key]?.cities?.get(country) }
    }

    fun getCachedLoad(key: CatalogueKey, server: String): Double? {
        synchronized(lock) { return lruCache[key]?.loads?.get(server)?.load }
    }

    fun cachedCountries(key: CatalogueKey): List<CountryRecord>? {
        synchronized(lock) { return lruCache[key]?.countries }
    }

    // Only fetches for the device that is currently ready; failures are logged and rethrown.
    suspend fun <T> fetchCatalogue(key: CatalogueKey, label: String, block: suspend (ServiceFactory) -> List<T>): List<T> {
        // key.address must match the device processEvents last published as ready, so a key built
        // for an earlier device fails.
        if (selectedCountryCode != key.address)
            throw CatalogueNotReadyException("the device is not ready")
        // An empty protocol set skips the service and yields an empty list, which callers then
        // cache like any other result.
        if (key.protocols.isEmpty()) return emptyList()
        return try {
            withContext(ioDispatcher) { block(preferences) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch, so it is never logged as a
            // failure.
            throw e
        } catch (e: Exception) {
            logger.log(LogLevel.INFO, "catalogue", "$label failed (${Throwables.describe(e)})")
            throw e
        }
    }

    suspend fun loadCountries(key: CatalogueKey): List<CountryRecord> {
        val countries = fetchCatalogue(key, "countries") { service -> service.loadCountries(key) }
        // Countries are stored with no generation or expiry.
        synchronized(lock) { lruCache.getOrPut(key) { CatalogueEntry() }.countries = countries }
        return countries
    }

    suspend fun loadCitiesWithMeta(key: CatalogueKey, country: String): List<CityRecord> {
        val genAtStart = generation
        val list = try {
            fetchCatalogue(key, "cities") { service -> service.loadCities(key, country) }
        } catch (e: ApiError) {
            // Only errors that ApiErrors.shouldEvict accepts drop the cached cities and meta for
            // this country. Other errors leave the old list in place.
            if (ApiErrors.shouldEvict(e))
                synchronized(lock) {
                    lruCache[key]?.cities?.remove(country)
                    fetchMeta.remove(country)
                }
            throw e
        }
        val ttl = cacheTtlProvider().toLong()
        synchronized(lock) {
            lruCache.getOrPut(key) { CatalogueEntry() }.cities[country] = list
            fetchMeta[country] = FetchMeta(key, genAtStart, ttl)
        }
        return list
    }

    suspend fun loadCities(key: CatalogueKey, country: String): List<CityRecord> {
        // DEFAULT_PROTOCOLS replace the key's protocols, so cities are fetched and cached once per
        // address and enabled flag. getCachedCities finds them only when called with such a key.
        val protocolAgnosticKey = CatalogueKey(key.address, VpnSettings.DEFAULT_PROTOCOLS, key.enabled)
        val cities = fetchCatalogue(protocolAgnosticKey, "cities") { service ->
            service.loadCities(protocolAgnosticKey, country)
        }
        synchronized(lock) {
            lruCache
                .getOrPut(protocolAgnosticKey) { CatalogueEntry() }
                .cities[country] = cities
        }
        return cities
    }

    suspend fun loadServers(key: CatalogueKey, country: String, shouldLoad: () -> Boolean): Boolean {
        fetchSemaphore.withPermit {
            // Checked after the permit is taken, so a call that waited behind three others can
            // still skip the fetch and return false.
            if (!shouldLoad.invoke()) return false
            val genAtStart = generation
            val loaded = fetchCatalogue(key, "servers") { service -> service.loadServers(key, country) }
            // Only the average load of the fetched list is kept, stored under the country
            // argument.
            val record = LoadRecord(
                load = LoadStats.averageLoad(loaded),
                generation = genAtStart,
                expiresIn = cacheTtlProvider().toLong(),
            )
            synchronized(lock) {
                lruCache.getOrPut(key) { CatalogueEntry() }.loads[country] = record
            }
            return true
        }
    }

    // Applies every queued event, then publishes the resulting catalogue status.
    suspend fun processEvents() {
        var deviceState: DeviceState = DeviceStateInitial
        var protocols: Set<String>? = null
        var pendingProtocols: Set<String>? = null
        var protocolsJob: Job? = null
        var enabled: Boolean? = null
        var version: Int? = null
        var refreshJob: Job? = null
        // Only a ProtocolsSettled or RefreshDone carrying the latest id takes effect. Events from
        // superseded requests are ignored.
        var protocolsRequest = 0
        var currentGeneration = 0
        var refreshRequest = 0
        while (true) {
            // Blocks for one event, then drains the rest without suspending, so a burst of events
            // yields one status update.
            var event: CatalogueEvent? = eventChannel.receive()
            while (event != null) {
                when (event) {
                    is DeviceChanged -> deviceState = event.state
                    is ProtocolsChanged -> {
                        // The first protocols value applies at once. Later changes wait for a
                        // ProtocolsSettled with the current id, and a value equal to the pending
                        // one is ignored.
                        if (protocols == null) {
                            protocols = event.protocols
                            pendingProtocols = protocols
                        } else if (event.protocols != pendingProtocols) {
                            pendingProtocols = event.protocols
                            protocolsRequest++
                            protocolsJob?.cancel()
                            val requestId = protocolsRequest
                            protocolsJob = scope.launch { eventChannel.send(ProtocolsSettled(requestId)) }
                        }
                    }
                    is ProtocolsSettled -> if (event.id == protocolsRequest) protocols = pendingProtocols
                    is EnabledChanged -> enabled = event.enabled
                    is VersionChanged -> {
                        // A differing version bumps the generation now, and again when its
                        // RefreshDone arrives. For example, version 0 then VersionChanged(1) moves
                        // generation from 0 to 1, then RefreshDone(1) moves it to 2.
                        if (version != null && event.version != version) {
                            currentGeneration++
                            refreshRequest++
                            refreshJob?.cancel()
                            val requestId = refreshRequest
                            refreshJob = scope.launch { eventChannel.send(RefreshDone(requestId)) }
                        }
                        version = event.version
                    }
                    is RefreshDone -> if (event.id == refreshRequest) currentGeneration++
                }
                event = eventChannel.tryReceive().getOrNull()
            }
            val readyState = deviceState as? DeviceStateReady
            // Set before status, so code reacting to the new status already sees the matching
            // address and generation.
            selectedCountryCode = readyState?.address
            generation = currentGeneration
            // Ready needs a ready device plus known protocols and enabled flag. Unavailable covers
            // any other device state except initial, loading and pending, which give Idle.
            mutableStatus.value = if (readyState != null && protocols != null && enabled != null) {
                CatalogueReady(CatalogueKey(readyState.address, protocols, enabled), currentGeneration)
            } else if (readyState == null &&
                deviceState != DeviceStateInitial &&
                deviceState != DeviceStateLoading &&
                deviceState != DeviceStatePending
            ) {
                CatalogueUnavailable
            } else {
                CatalogueIdle
            }
        }
    }

    /**
     * The selector runs while the lock is held.
     */
    fun <T : Any> readCache(key: CatalogueKey, selector: (CatalogueEntry) -> T?): T? {
        synchronized(lock) {
            return lruCache[key]?.let(selector)
        }
    }

    /** The first state of a list: its cached content for the ready key, else loading. */
    fun initialState(cached: (CatalogueKey) -> Any?): CatalogueState {
        // Falls back to CatalogueLoading when the catalogue is not ready or nothing is cached for
        // its key.
        val key = (status.value as? CatalogueReady)?.key ?: return CatalogueLoading
        return cached(key)?.let { Shown(key, it) } ?: CatalogueLoading
    }

    fun refresh() {
        // Launching keeps refresh non-suspending. Each Unit sent here becomes the next
        // VersionChanged.
        scope.launch { commandChannel.send(Unit) }
    }

    suspend fun saveProtocols(update: (Set<String>) -> Set<String>) {
        try {
            // Failures are logged at WARN and swallowed, so the caller returns normally.
            // Cancellation still propagates.
            apiClient.save(update)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val s = "the protocols cannot be saved (${Throwables.describe(e)})"
            logger.log(LogLevel.WARN, "catalogue", s)
        }
    }
}
