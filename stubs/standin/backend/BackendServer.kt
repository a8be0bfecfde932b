// Stand-in for the app's three backends (DVPN backend with its mirrors, APP-API, ID-API): one HTTP server on loopback.
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Serves the backends under one port: the DVPN backend at /dvpn/, and the ID-API at /id/. A DVPN
 * request with the header final-point: dvpn goes to the APP-API, one with final-point: account to
 * the ID-API, as the backend's gateway does. Every answer comes from [state].
 *
 * Adding an endpoint: `server.route(Backend.DVPN, "GET", "country/{id}/city") { call -> call.ok(...) }`
 * (see BackendRoutes.kt, where the routes of each area are registered).
 */
class BackendServer private constructor(val state: BackendState) {
    enum class Backend { DVPN, APP_API, ID_API }

    /** One request as a handler sees it: path parameters, query, headers, body, and the answer to give. */
    class Call(
        val exchange: HttpExchange,
        val backend: Backend,
        val params: Map<String, String>,
        val query: Map<String, String>,
        val body: String,
    ) {
        var status = 200
        var answer: String = ""

        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

        fun json(): JsonObject? = try {
            Json.parseToJsonElement(body) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        }

        fun ok(element: JsonElement, code: Int = 200) {
            status = code
            answer = element.toString()
        }

        /** An API error answer: {"code": ..., "message": ...}. */
        fun fail(code: Int, errorCode: String, message: String = errorCode) {
            status = code
            answer = buildJsonObject { put("code", errorCode); put("message", message) }.toString()
        }
    }

    private class Route(val backend: Backend, val method: String, val pattern: List<String>, val handler: (Call) -> Unit)

    private val routes = ArrayList<Route>()
    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val port: Int get() = server.address.port

    /** The base URL of the DVPN backend (ending in /). */
    val dvpnUrl: String get() = "http://127.0.0.1:$port/dvpn/"

    /** The base URL of the ID-API (ending in /). */
    val idApiUrl: String get() = "http://127.0.0.1:$port/id/"

    /** Adds an endpoint; [pattern] is the path under the backend's base, with {name} for a path parameter. */
    fun route(backend: Backend, method: String, pattern: String, handler: (Call) -> Unit) {
        synchronized(routes) { routes.add(Route(backend, method, pattern.split('/'), handler)) }
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val base = path.substringBefore('/')
        val rest = path.substringAfter('/', "")
        val backend = when (base) {
            "dvpn" -> when (exchange.requestHeaders.getFirst("final-point")) {
                null -> Backend.DVPN
                "dvpn" -> Backend.APP_API
                "account" -> Backend.ID_API
                else -> null
            }
            "id" -> Backend.ID_API
            else -> null
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val query = parseQuery(exchange.requestURI.rawQuery)
        val segments = rest.split('/').map { URLDecoder.decode(it, "UTF-8") }
        var call: Call? = null
        if (backend != null) {
            val candidates = synchronized(routes) { routes.filter { it.backend == backend } }
            for (route in candidates) {
                val params = match(route.pattern, segments) ?: continue
                if (route.method != exchange.requestMethod) continue
                call = Call(exchange, backend, params, query, body)
                try {
                    synchronized(state) { route.handler(call) }
                } catch (e: Exception) {
                    call.fail(500, "internalError", e.toString())
                }
                break
            }
        }
        if (call == null) {
            call = Call(exchange, backend ?: Backend.DVPN, emptyMap(), query, body)
            call.fail(404, "notFound", "no endpoint ${exchange.requestMethod} $path")
        }
        state.requests.add("${exchange.requestMethod} /$path" + (exchange.requestURI.rawQuery?.let { "?$it" } ?: ""))
        val bytes = call.answer.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(call.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{") && p.endsWith("}")) {
                if (segments[i].isEmpty()) return null
                params[p.substring(1, p.length - 1)] = segments[i]
            } else if (p != segments[i]) {
                return null
            }
        }
        return params
    }

    private fun parseQuery(raw: String?): Map<String, String> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    companion object {
        /** Starts a server on a free loopback port, with its state from the data file and every area's routes. */
        @JvmStatic
        fun start(): BackendServer {
            val server = BackendServer(BackendState(loadData()))
            BackendRoutes.register(server)
            server.server.createContext("/") { server.handle(it) }
            server.server.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in backend").apply { isDaemon = true } }
            server.server.start()
            return server
        }

        /** The data file, shipped beside this class on the class path. */
        private fun loadData(): JsonObject {
            val text = BackendServer::class.java.getResourceAsStream("backend-data.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
            return Json.parseToJsonElement(text) as JsonObject
        }

        internal val JsonElement?.isNull: Boolean get() = this == null || this is JsonNull
    }
}
