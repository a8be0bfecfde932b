package unnamed

import io.fenvetra.dvpnsdk.http.ApiError
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What a catalogue answer depends on: the ready device ([address]), the protocols asked for and
 * whether Plus places are open ([enabled]). Every cached list is kept under its key.
 */
data class CatalogueKey(
    @JvmField val address: String,
    @JvmField val protocols: Set<*>,
    @JvmField val enabled: Boolean,
) {
    val id: String get() = address
    val filters: Set<*> get() = protocols
}

/** The cache's status: [CatalogueIdle], [CatalogueReady] or [CatalogueUnavailable]. */
interface CatalogueStatus

/** No device ready yet, or protocols or the Plus flag not known yet. */
object CatalogueIdle : CatalogueStatus

/** The device has failed to become ready: nothing can be loaded. */
object CatalogueUnavailable : CatalogueStatus

/** Loads may run for [key]; [generation] counts the refreshes so far. */
data class CatalogueReady(@JvmField val key: CatalogueKey, @JvmField val generation: Int) : CatalogueStatus

/** The ready status under the name the search reads it by. */
typealias CountryResult = CatalogueReady

/** What a list screen shows of a catalogue: [CatalogueLoading], [CatalogueEmpty] (the load failed) or [Shown]. */
interface CatalogueState

object CatalogueLoading : CatalogueState {
    override fun toString(): String = "Loading"
}

/** The load failed and nothing is shown: the screen offers a retry. */
object CatalogueEmpty : CatalogueState {
    override fun toString(): String = "Failed"
}

typealias CatalogueLoaded = Shown

typealias CatalogueFailed = CatalogueEmpty

object CatalogueStates {
    /** Shows a loading or failed status, unless content is shown: a failed refresh keeps the list. */
    @JvmStatic
    fun <S : CatalogueState?> showStatus(flow: MutableStateFlow<S>, status: S) {
        if (flow.value !is Shown) flow.value = status
    }
}

object ErrorChecks {
    /** The network failed (offline or no answer): no answer can come until the user retries. */
    @JvmStatic
    fun isFatal(e: Throwable): Boolean = e is ApiError.Offline || e is ApiError.Unreachable
}

/** One key's cached catalogue: countries, the cities of each country, each city's servers and load. */
class CatalogueEntry {
    var countries: List<CountryRecord>? = null
    val cities = HashMap<String, List<CityRecord>>()
    val loads = HashMap<String, LoadRecord>()
    val lists = HashMap<String, List<ServerRecord>>()
    val limits = HashMap<String, CachedServers>()
    var servers: List<ServerRecord>? = null
    var generation: Int = 0
    var expiresIn: Long = 0L
}

/** When a country's cities were fetched: under [key], in [generation], at [timestamp]. */
class FetchMeta(@JvmField val key: CatalogueKey, @JvmField val generation: Int, @JvmField val timestamp: Long)

/** A city's average server [load], fetched in [generation] at [expiresIn] (the clock's time then). */
class LoadRecord(@JvmField val load: Double, @JvmField val generation: Int, @JvmField val expiresIn: Long)

/** The first servers of a city as a search shows them, fetched in [generation] at [storedAt]. */
class CachedServers(@JvmField val servers: List<*>, @JvmField val generation: Int, @JvmField val storedAt: Long)

/** A city as the catalogue keeps it. */
typealias CityRecord = ServerLocation
