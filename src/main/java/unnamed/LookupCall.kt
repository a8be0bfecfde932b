package unnamed

import io.fenvetra.dvpnsdk.http.HttpClient

/** The backend's record of one server, with its country and city (GET server/{id}). */
object LookupCall {
    @JvmStatic
    suspend fun lookupServer(apiClient: ApiClient, id: String): ServerRecord? {
        val client = apiClient.target as HttpClient
        RequestFactory.requireValidId(id, "id")
        val request = RequestFactory.buildGetRequest("server/$id", listOf(RequestFactory.relationsParam))
        val body = client.execute(request, emptyMap())
        return ResponseParser.INSTANCE.parseSingle(body, "a server") { ResponseParser.INSTANCE.serverOf(it as kotlinx.serialization.json.JsonElement) } as ServerRecord?
    }
}
