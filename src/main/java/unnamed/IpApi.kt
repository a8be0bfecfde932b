package unnamed

import io.fenvetra.dvpnsdk.http.HttpClient

/** Looks up the device's public IP address and where it is: GET ip on the DVPN backend. */
class IpApi(val http: HttpClient) {
    suspend fun currentIp(): IpLookupResult? = http.callApi(
        RequestWrapper(HttpRequest(ConfigHolder.GET, "ip")),
        VpnFunctionDispatcher(
            1,
            ResponseParser.INSTANCE,
            ResponseParser::class.java,
            "ipResponse",
            "ipResponse(Ljava/lang/String;)Lio/fenvetra/dvpnsdk/model/IpResponse;",
            0,
            12.toByte(),
        ),
    ) as IpLookupResult?
}
