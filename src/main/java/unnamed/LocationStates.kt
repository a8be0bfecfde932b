package unnamed

/** The locations list: [LocationsLoading], [LocationsEmpty] (the load failed) or [LocationsContent]. */
interface LocationsState

/** A locations screen state of the TV list ([LoadedState]). */
interface ScreenState : LocationsState

object LocationsLoading : LocationsState

/** The countries failed to load: an error row with a retry. */
object LocationsEmpty : LocationsState

/**
 * The countries as the list shows them: the recent places, then with [showAll] (Plus open) one
 * section of [allItems], else the free places ([freeItems]; [noFree] when there are none) and the
 * locked ones ([lockedItems]), with [promo] (the number of places) between them.
 */
data class LocationsContent(
    @JvmField val protocols: Set<*>,
    @JvmField val showAll: Boolean,
    @JvmField val canPickCity: Boolean,
    @JvmField val recent: List<RecentEntry>,
    @JvmField val allItems: List<CountryRecord>,
    @JvmField val freeItems: List<CountryRecord>,
    @JvmField val lockedItems: List<CountryRecord>,
    @JvmField val noFree: Boolean,
    @JvmField val promo: Int?,
) : LocationsState

/** A recent place as its row shows it: locked for Plus, marked when it is the current exit. */
data class RecentEntry(
    @JvmField val location: LastExit,
    @JvmField val isPlus: Boolean,
    @JvmField val isCurrent: Boolean,
    @JvmField val serverCount: Int?,
) : ValueNode

/** What tapping a recent row does: connect to it ([AvailableItem]) or show Plus ([LockedItem]). */
interface RecentItemState

data class AvailableItem(@JvmField val target: Any?) : RecentItemState

data class LockedItem(@JvmField val badge: LockBadge) : RecentItemState

enum class LockBadge { LockedRecent }

/** How the countries of the combined section are ordered. */
enum class CountryOrder { DEFAULT }

/** The cities of a country: [UiLoading], [UiEmpty] (the load failed), [UiNames] or [UiDetails]. */
interface CitiesState

object UiLoading : CitiesState

object UiEmpty : CitiesState

/** No city has a server of the chosen protocols: the country's [serverCount] and city [names] of other protocols. */
data class UiNames(@JvmField val protocols: Set<*>, @JvmField val serverCount: Int?, @JvmField val names: List<String>?) : CitiesState

/** The cities in [mode]'s order, each with its load, and the country's [serverCount]. */
data class UiDetails(
    @JvmField val protocols: Set<*>,
    @JvmField val serverCount: Int,
    @JvmField val cities: List<ServerPrice>?,
    @JvmField val mode: SortMode,
) : CitiesState

/** A city row: the city and its servers' average load, when known. */
data class ServerPrice(@JvmField val city: ServerLocation, @JvmField val load: Double?)

/** A city row under the name the cities' key collector casts to. */
typealias CityEntry = ServerPrice

/** The city list's orders: by load, lowest first, or by name. */
enum class SortMode { PRICE_ASCENDING, ALPHABETICAL_ASC }

typealias CitySort = SortMode

/** Cities fetched or cached, with the loads known for them. */
data class CityData(@JvmField val list: List<ServerLocation>, @JvmField val prices: Map<String, Double>)

/** The cities of a country under every protocol, when none has a server of the chosen ones. */
data class Loaded(@JvmField val list: List<ServerLocation>?)

/** A settings-style load: [LoadingResult], [EmptyResult] or the loaded rows. */
interface LoadResult

/** The servers of a city: [LoadingResult], [EmptyResult] (the load failed), [ServerListEmpty] or [ServerListLoaded]. */
interface ServerListState

object LoadingResult : LoadResult, ServerListState {
    @JvmField
    val instance: LoadingResult = this
}

object EmptyResult : LoadResult, ServerListState

/** No server of the chosen protocols ([filters]) in the city. */
data class ServerListEmpty(@JvmField val filters: Set<*>) : ServerListState

/** The city's servers in [order]; [fastest] is the count the "fastest" row shows. */
data class ServerListLoaded(
    @JvmField val filters: Set<*>,
    @JvmField val fastest: Int,
    @JvmField val servers: List<ServerItem>,
    @JvmField val order: SortOrder,
) : ServerListState

/** A server row; [selected] when it is the current exit. */
data class ServerItem(@JvmField val server: ServerRecord, @JvmField val selected: Boolean)

/** The server list's orders: as the backend gives them (by distance) or by id. */
enum class SortOrder {
    DISTANCE,
    ALPHABETICAL_FROM_COUNTRY;

    companion object {
        @JvmField
        val ENTRIES: List<SortOrder> = entries
    }
}

typealias ServerSort = SortOrder

typealias UiStateResult = ServerListState

typealias EmptyCities = ServerListEmpty

typealias ListResult = ServerListLoaded

typealias SortedRow = ServerItem
