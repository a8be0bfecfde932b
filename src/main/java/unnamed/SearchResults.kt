package unnamed

import kotlin.ranges.IntRange

/** What the search screen shows for [query]: matching countries, cities and servers, and its status flags. */
data class LocationSearchState(
    @JvmField val query: String,
    @JvmField val serverResults: List<CountryItem>,
    @JvmField val locationResults: List<ItemResult>,
    @JvmField val cities: List<CityItem>,
    @JvmField val isApiSearchLoading: Boolean,
    @JvmField val isNothingMatched: Boolean,
    @JvmField val isApiResultsEmpty: Boolean,
)

/** The server list a search runs over: for [searchKey], or pending / failed while it loads. */
data class CountrySearchState(
    @JvmField val searchKey: CatalogueKey? = null,
    @JvmField val servers: List<ServerRecord>? = null,
    @JvmField val isSearchPending: Boolean = false,
    @JvmField val isSearchFailed: Boolean = false,
)

/** Where a result leads: a country ([BasicInfo]), a city in it ([DetailedInfo]) or Plus ([LockedInfo]). */
interface ResultInfo

data class BasicInfo(@JvmField val code: String, @JvmField val name: String, @JvmField val label: String) : ResultInfo

data class DetailedInfo(
    @JvmField val code: String,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val cityId: String,
    @JvmField val cityCode: String,
) : ResultInfo

data class LockedInfo(@JvmField val type: ResultType) : ResultInfo

enum class ResultType { LockedSearchResult }

/** A matching country; [matches] are the matched ranges of its name. */
data class CountryItem(@JvmField val country: CountryRecord, @JvmField val matches: List<IntRange>, @JvmField val info: ResultInfo)

/** A matching city with its server count. */
data class ItemResult(
    @JvmField val cityCode: String,
    @JvmField val cityName: String,
    @JvmField val countryCode: String,
    @JvmField val serverCount: Int,
    @JvmField val relevance: List<IntRange>?,
    @JvmField val info: ResultInfo,
)

/** A matching server, with its city and country when known. */
data class CityItem(
    @JvmField val server: ServerRecord,
    @JvmField val cityCode: String?,
    @JvmField val countryName: String?,
    @JvmField val countryLabel: String?,
    @JvmField val matches: List<IntRange>,
    @JvmField val info: ResultInfo?,
)

/** A cached city with its country (first: the country, second: the city). */
typealias ItemPair = Pair<Any?, Any?>

/** Where a query occurs in an item's text. */
data class SearchMatch(@JvmField val matches: List<IntRange>)

object SearchMatcher {
    /**
     * The items whose text ([selector]) contains [query], ignoring case, in their order, each with
     * the ranges where it occurs.
     */
    @JvmStatic
    fun search(items: List<*>, query: String, selector: (Any?) -> String?): List<Pair<Any?, SearchMatch>> {
        if (query.isEmpty()) return emptyList()
        val result = ArrayList<Pair<Any?, SearchMatch>>()
        for (item in items) {
            val text = selector(item) ?: continue
            val ranges = ArrayList<IntRange>()
            var from = text.indexOf(query, 0, ignoreCase = true)
            while (from >= 0) {
                ranges.add(from until from + query.length)
                from = text.indexOf(query, from + query.length, ignoreCase = true)
            }
            if (ranges.isNotEmpty()) result.add(Pair(item, SearchMatch(ranges)))
        }
        return result
    }
}

/** The text a search matches: a country's name (kind 28) or a city result's name (kind 29). */
class SearchTextSelector(private val kind: Int) : (Any?) -> String? {
    override fun invoke(item: Any?): String? = when (kind) {
        28 -> (item as CountryRecord).title
        else -> (item as ItemResult).cityName
    }
}

/** The text a server search matches: the server's name. */
class ServerTextSelector(private val kind: Int) : (Any?) -> String? {
    override fun invoke(item: Any?): String? = (item as ServerRecord).name
}

/** The cached cities with their countries, as pairs (country, city); kind 26. */
class LocationReader(private val kind: Int) : (CatalogueEntry) -> Any? {
    override fun invoke(entry: CatalogueEntry): Any? {
        val countries = entry.countries ?: return null
        return countries.flatMap { country -> entry.cities[country.key].orEmpty().map { city -> ItemPair(country, city) } }
    }
}
