/*
 * Fetches VPN connection credentials, confirms connections and assembles hop details through two
 * API clients whose targets are HTTP clients. Credential requests all go through the companion's
 * fetchCredentials, which picks an endpoint path from the kind of target and posts the protocol
 * keys. fetch remembers its last result in cached until invalidate clears it, while fetchExit
 * always asks anew through secondaryApi. connect and confirm post to secondaryApi.
 * buildConnectionInfo merges a time-limited server lookup with the server carried in the params,
 * and close shuts the sources of both clients.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.HttpClient
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

class ConnectionManager(
    val primaryApi: ApiClient,
    val secondaryApi: ApiClient,
) {
    companion object {
        /**
         * Bound for the server lookup in buildConnectionInfo; a lookup still running after five
         * seconds is cancelled and yields null.
         */
        val LOOKUP_TIMEOUT = 5.seconds

        /**
         * The path depends on the target: EmptyMarker posts to "credentials", and a country, city
         * or server posts to "<kind>/<id>/credentials", so a CountryId of "de" goes to
         * "country/de/credentials". The result comes back untyped and callers cast it.
         */
        suspend fun fetchCredentials(
            apiClient: ApiClient,
            target: ConnectionTarget,
            credentials: List<String>,
        ): Any? {
            // The cast throws ClassCastException when the client's target is not an HttpClient;
            // connect and close cast the same way.
            val client = apiClient.target as HttpClient
            return when (target) {
                EmptyMarker -> {
                    val request = RequestFactory.buildPostRequest("credentials", credentials)
                    client.callApi(
                        request,
                        VpnFunctionDispatcher(
                            1,
                            ConnectionConfigParser.INSTANCE,
                            ConnectionConfigParser::class.java,
                            "decode",
                            "decode(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/connection/ConnectionCredentials;",
                            0,
                            13.toByte(),
                        ),
                    )
                }

                is CountryId -> {
                    val countryId = target.countryId
                    // The id is checked before it is joined into the path, so a rejected id never
                    // reaches a request.
                    RequestFactory.requireValidId(countryId, "countryId")
                    val request = RequestFactory.buildPostRequest(
                        "country/" + countryId + "/credentials",
                        credentials,
                    )
                    client.callApi(
                        request,
                        VpnFunctionDispatcher(
                            1,
                            ConnectionConfigParser.INSTANCE,
                            ConnectionConfigParser::class.java,
                            "decode",
                            "decode(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/connection/ConnectionCredentials;",
                            0,
                            11.toByte(),
                        ),
                    )
                }

                is CityTarget -> {
                    val cityId = target.id
                    RequestFactory.requireValidId(cityId, "cityId")
                    val request = RequestFactory.buildPostRequest(
                        "city/" + cityId + "/credentials",
                        credentials,
                    )
                    client.callApi(
                        request,
                        VpnFunctionDispatcher(
                            1,
                            ConnectionConfigParser.INSTANCE,
                            ConnectionConfigParser::class.java,
                            "decode",
                            "decode(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/connection/ConnectionCredentials;",
                            0,
                            9.toByte(),
                        ),
                    )
                }

                is ServerTarget -> {
                    val serverId = target.id
                    RequestFactory.requireValidId(serverId, "serverId")
                    // Unlike the other branches, a server target posts an empty list, so the
                    // caller's credentials are not sent.
                    val request = RequestFactory.buildPostRequest(
                        "server/" + serverId + "/credentials",
                        emptyList<String>(),
                    )
                    client.callApi(
                        request,
                        VpnFunctionDispatcher(
                            1,
                            ConnectionConfigParser.INSTANCE,
                            ConnectionConfigParser::class.java,
                            "decode",
                            "decode(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/connection/ConnectionCredentials;",
                            0,
                            14.toByte(),
                        ),
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Always goes through secondaryApi, unlike fetchCredentials, which uses whichever client the
     * caller passes. The answer is the address the backend saw the connection from.
     */
    suspend fun connect(connectionId: String): IpLookupResult? {
        val client = secondaryApi.target as HttpClient
        RequestFactory.requireValidId(connectionId, "connectionId")
        // The connection id goes in the path, and the body is an empty JSON object.
        val request = HttpRequest(ConfigHolder.POST, "connection/" + connectionId, JsonBody("{}"), 24)
        // A null result passes the cast, while a non-null result of another type throws
        // ClassCastException.
        return client.callApi(
            RequestWrapper(request, 0L, 2),
            VpnFunctionDispatcher(
                1,
                ResponseParser.INSTANCE,
                ResponseParser::class.java,
                "ipResponse",
                "ipResponse(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/model/IpResponse;",
                0,
                10.toByte(),
            ),
        ) as IpLookupResult?
    }

    /**
     * serverId comes from connectParams.serverId first, then from server.id. With neither, no
     * lookup runs and the hop's id is "". The looked-up name is used only when it is non-empty, so
     * an API name of "" with a params name of "Oslo-1" gives "Oslo-1". Country code is uppercased
     * after the choice, and load falls back to 0.0.
     */
    suspend fun buildConnectionInfo(
        apiClient: ApiClient,
        connectParams: ConnectParams,
    ): HopInfo {
        val server = connectParams.server
        val serverId = connectParams.serverId ?: server?.id

        // The live lookup is time-bounded; on timeout the server from the params is used.
        val apiServer = serverId?.let {
            withTimeoutOrNull(LOOKUP_TIMEOUT) {
                LookupCall.lookupServer(apiClient, it)
            }
        }

        // A lookup that times out or returns null falls back to the server carried in the params
        // (which names no country, and the looked-up record no coordinates).
        return HopInfo(
            serverId ?: "",
            apiServer?.name?.takeIf { it.isNotEmpty() } ?: server?.name ?: "",
            connectParams.protocol,
            apiServer?.countryInfo?.title,
            (apiServer?.countryCode ?: server?.countryCode)?.uppercase(),
            apiServer?.location?.name ?: server?.city,
            apiServer?.load ?: server?.load ?: 0.0,
            server?.latitude ?: 0.0,
            server?.longitude ?: 0.0,
        )
    }

    /**
     * Primary is closed first; if its cast or close throws, the secondary source is left open.
     */
    fun close() {
        (primaryApi.target as HttpClient).source.close()
        (secondaryApi.target as HttpClient).source.close()
    }

    /*
     * The connection manager's calls (VPN): credentials for a selection and its node types, kept
     * until invalidate so a repeated ask reuses them; an exit's credentials through the running
     * entry; and the confirmation of a connection.
     */
    private var cached: Triple<ConnectionTarget, List<ConnectionProtocol>, ConnectParams>? = null

    /**
     * A hit needs an equal selection and an equal protocol list, order included. fetch(A, [x, y])
     * followed by fetch(A, [y, x]) misses and replaces the cached entry, because only one entry is
     * kept.
     */
    suspend fun fetch(selection: ConnectionTarget, protocols: List<ConnectionProtocol>): ConnectParams {
        cached?.let { (target, types, credentials) -> if (target == selection && types == protocols) return credentials }
        // Protocols are sent by their keys, and the untyped result must be a ConnectParams or the
        // cast throws.
        val credentials = fetchCredentials(primaryApi, selection, protocols.map { it.key }) as ConnectParams
        // The cache is written only after a successful fetch, so a throwing request leaves the
        // previous entry in place.
        cached = Triple(selection, protocols, credentials)
        return credentials
    }

    /** An exit's credentials, asked for through the tunnel; [endpoint] is the entry they run through. */
    suspend fun fetchExit(selection: ConnectionTarget, protocols: List<ConnectionProtocol>, endpoint: EntryEndpoint): ConnectParams =
        fetchCredentials(secondaryApi, selection, protocols.map { it.key }) as ConnectParams

    /**
     * The next fetch goes to the network even for the same selection and protocols.
     */
    fun invalidate() {
        cached = null
    }

    /**
     * Confirmation is the same call as connect, through secondaryApi.
     */
    suspend fun confirm(connectionId: String) = connect(connectionId)
}
