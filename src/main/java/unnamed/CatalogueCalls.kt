package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The server API that ServiceFactory kind 26 gives the catalogue. */
private fun ServiceFactory.serverApi(): ServerApi = invoke() as ServerApi

/** The countries, with their server counts for the key's protocols. */
@Suppress("UNCHECKED_CAST")
suspend fun ServiceFactory.loadCountries(key: CatalogueKey): List<CountryRecord> {
    val request = RequestFactory.buildGetRequest("country", listOf(RequestFactory.filterParam(key.protocols)))
    val parser = VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser::class.java, "countries", "countries(Ljava/lang/String;)Ljava/util/List;", 0, 19)
    return serverApi().api.callApi(request) { body -> parser.invoke(body) as List<CountryRecord> }
}

/** The cities of [country] that have servers of the key's protocols. */
@Suppress("UNCHECKED_CAST")
suspend fun ServiceFactory.loadCities(key: CatalogueKey, country: String): List<CityRecord> =
    serverApi().fetchCities(country, key.protocols) as List<CityRecord>

/** The first page of [city]'s servers of the key's protocols. */
@Suppress("UNCHECKED_CAST")
suspend fun ServiceFactory.loadServers(key: CatalogueKey, city: String): List<ServerRecord> =
    serverApi().fetchServers(city, key.protocols, 100, 0) as List<ServerRecord>

/** The page of 100 servers of every place at [offset], with their countries and cities. */
@Suppress("UNCHECKED_CAST")
suspend fun ServiceFactory.loadPage(key: CatalogueKey, offset: Int): List<ServerRecord> {
    val params = listOf(RequestFactory.filterParam(key.protocols)) + RequestFactory.pageParams(100, offset) + RequestFactory.relationsParam
    val request = RequestFactory.buildGetRequest("server", params)
    val parser = VpnFunctionDispatcher(1, ResponseParser.INSTANCE, ResponseParser::class.java, "servers", "servers(Ljava/lang/String;)Ljava/util/List;", 0, 17)
    return serverApi().api.callApi(request) { body -> parser.invoke(body) as List<ServerRecord> }
}

/** Page [page] (of 100) of the servers of [city] for the key's protocols: the servers screen's walk. */
class ServerRequest(
    private val city: String,
    private val key: CatalogueKey,
    private val page: Int,
) : suspend (ServiceFactory) -> List<ServerRecord> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(service: ServiceFactory): List<ServerRecord> =
        service.serverApi().fetchServers(city, key.protocols, 100, page * 100) as List<ServerRecord>
}

/** Walks [city]'s servers page by page, emitting the merged list so far (the servers screen's load). */
suspend fun CatalogueCache.fetchCatalogue(key: CatalogueKey, city: String, collector: FlowCollector<Any?>) =
    ServerPollingLambda(this, key, city).invoke(collector)
