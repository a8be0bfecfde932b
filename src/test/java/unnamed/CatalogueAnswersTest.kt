/*
 * Runs the SDK's request and parsing path against a local backend. Each call builds a URL and
 * headers and executes through HttpCalls, and ResponseParser turns the text into country, city,
 * server or device records. The first test walks the catalogue: a filtered and sorted city list, a
 * paged server list, a server with relations and a not-found error. The second registers a device
 * and verifies it by its token.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.backend.BackendServer

/** The backend's catalogue and device answers as the SDK's parser maps them, through the SDK's calls. */
class CatalogueAnswersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, which is
     * stopped after it.
     */
    private val backend = BackendServer.start()
    private val parser = ResponseParser.INSTANCE

    @After
    fun stop() = backend.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): ResponseData = runBlocking {
        val url = UrlBuilder().parse(null, backend.dvpnUrl + path).build()
        val headers = LinkedHashMap<String, String>()
        if (token != null) headers["x-device-token"] = token
        // The cast to ResponseResult makes any other outcome of execute fail the test.
        val request = Request2(url, method, headers, body?.toByteArray())
        (HttpCalls.execute(HttpClient(), request, 5_000, null, null, 1L shl 20) as ResponseResult).response
    }

    @Test
    fun catalogueAnswersParse() {
        val countries = parser.parseList(call("GET", "country").text(), "a country list") { parser.countryOf(it as JsonElement) }
        assertEquals(listOf("DE", "NL", "JP"), countries.map { (it as CountryRecord).key })

        // Only cities with a WireGuard server, the least loaded first.
        val cities = parser.parseList(call("GET", "country/DE/city?filter=wireguard&sort=CURRENT_LOAD").text(), "a city list") {
            parser.cityOf(it as JsonElement)
        }
        assertEquals(listOf("de-frankfurt", "de-berlin"), cities.map { (it as ServerLocation).id })
        assertEquals("Germany", (cities[0] as ServerLocation).country!!.title)

        // limit=1 with offset=1 keeps only the second de-berlin server in load order.
        val servers = parser.parseList(call("GET", "city/de-berlin/servers?limit=1&offset=1&sort=CURRENT_LOAD").text(), "a server list") {
            parser.serverOf(it as JsonElement)
        }
        assertEquals(listOf("node-de-berlin-2"), servers.map { (it as ServerRecord).id })
        assertEquals(ServerType.V2RAY, (servers[0] as ServerRecord).type)

        val server = parser.parseSingle(call("GET", "server/node-jp-tokyo-1?relations=country,city").text(), "a server") {
            parser.serverOf(it as JsonElement)
        } as ServerRecord
        assertEquals(AccessType.PLUS, server.accessType)
        assertEquals("Tokyo", server.location!!.name)
        assertEquals("Japan", server.countryInfo!!.title)

        val missing = call("GET", "server/nowhere")
        assertEquals("notFound", (ApiErrors.fromResponse(missing) as io.fenvetra.dvpnsdk.http.ApiError.Backend).errorCode)
    }

    @Test
    fun registeredDeviceIsVerifiedByItsToken() {
        assertEquals(401, call("POST", "device", "{\"app_token\":\"other\",\"platform\":\"android\"}").code)
        val registered = call("POST", "device", "{\"app_token\":\"APP_TOKEN_PLACEHOLDER\",\"platform\":\"android\"}")
        assertEquals(201, registered.code)
        // toString of a JSON string primitive keeps its quotes, hence the trim.
        val token = (kotlinx.serialization.json.Json.parseToJsonElement(registered.text()) as kotlinx.serialization.json.JsonObject)["token"]
            .toString().trim('"')
        val device = parser.parseSingle(call("GET", "device", token = token).text(), "a device") { parser.verifyDeviceOf(it as JsonElement) }
        assertNotNull(device as DeviceVerification)
        assertEquals(401, call("GET", "device", token = "dt_unknown").code)
        // The backend records each request as method and path, so dvpnUrl ends in the /dvpn/
        // prefix.
        assertTrue(backend.state.requests.contains("GET /dvpn/device"))
    }
}
