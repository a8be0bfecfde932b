// The stand-in backend's endpoints, registered per area; each answers from the server's state.
package standin.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import standin.backend.BackendServer.Backend
import standin.backend.BackendServer.Call
import standin.backend.BackendState.Companion.number
import standin.backend.BackendState.Companion.string

object BackendRoutes {
    fun register(server: BackendServer) {
        registerNet(server)
        registerVpn(server)
        AccountRoutes.register(server)
    }

    /** The node types the credential routes answer for. */
    private val NODE_TYPES = setOf("wireguard", "amneziawg", "v2ray", "xray", "hysteria2")

    /** Fields the server keeps for itself and does not send. */
    private val serverOnly = setOf("latitude", "longitude")

    /** Device registration and verification, mirrors, IP answers and the catalogue (NET). */
    private fun registerNet(server: BackendServer) {
        val state = server.state

        server.route(Backend.DVPN, "POST", "device") { call ->
            val body = call.json()
            val appToken = body?.string("app_token")
            val platform = body?.string("platform")
            when {
                appToken.isNullOrBlank() || platform.isNullOrBlank() -> call.fail(400, "invalidRequest", "app_token and platform are required")
                appToken !in state.appTokens -> call.fail(401, "invalidAppToken")
                else -> {
                    val device = state.register(platform)
                    call.ok(buildJsonObject { put("token", device.token); put("key", device.id) }, 201)
                }
            }
        }

        server.route(Backend.DVPN, "GET", "device") { call ->
            val device = authorized(call, state) ?: return@route
            call.ok(deviceJson(device))
        }

        server.route(Backend.DVPN, "GET", "mirrors") { call ->
            call.ok(JsonObject(mapOf("mirrors" to JsonArray(state.mirrors.toList()))))
        }

        server.route(Backend.DVPN, "GET", "ip") { call ->
            val home = state.home
            call.ok(ipAnswer(home.string("ip")!!, JsonObject(home - "ip")))
        }

        server.route(Backend.DVPN, "POST", "connection/{id}") { call ->
            val device = authorized(call, state) ?: return@route
            val connection = state.connections[call.params["id"]]
            if (connection == null || connection.deviceId != device.id) {
                call.fail(404, "notFound", "no such connection")
                return@route
            }
            val node = connection.server
            val city = state.city(node.string("city") ?: "")
            val country = state.country(node.string("country") ?: "")
            call.ok(ipAnswer(node.string("ipv4") ?: "", buildJsonObject {
                city?.string("title")?.let { put("city", it) }
                country?.string("title")?.let { put("country", it) }
                country?.string("key")?.let { put("country_code", it) }
                node.string("provider")?.let { put("isp", it) }
                put("latitude", node.number("latitude"))
                put("longitude", node.number("longitude"))
            }))
        }

        server.route(Backend.DVPN, "GET", "country") { call ->
            // Each country with the number of its servers of the types asked for.
            val servers = filtered(call, state.servers)
            call.ok(JsonArray(state.countries.sortedBy { it.number("priority") }.map { country ->
                JsonObject(country + ("serverCount" to JsonPrimitive(servers.count { it.string("country") == country.string("key") })))
            }))
        }

        server.route(Backend.DVPN, "GET", "country/{id}/city") { call ->
            val country = state.country(call.params["id"]!!)
            if (country == null) {
                call.fail(404, "notFound", "no such country")
                return@route
            }
            val servers = filtered(call, state.servers)
            var cities = state.cities.filter { it.string("country") == country.string("key") }
                .filter { city -> servers.any { it.string("city") == city.string("key") } }
            if (call.query["sort"] == "CURRENT_LOAD") {
                cities = cities.sortedBy { city -> servers.filter { it.string("city") == city.string("key") }.map { it.number("load") }.average() }
            }
            call.ok(JsonArray(cities.map { cityJson(it, state, servers) }))
        }

        server.route(Backend.DVPN, "GET", "city/{id}/servers") { call ->
            val city = state.city(call.params["id"]!!)
            if (city == null) {
                call.fail(404, "notFound", "no such city")
                return@route
            }
            page(call, filtered(call, state.servers).filter { it.string("city") == city.string("key") }, state)
        }

        server.route(Backend.DVPN, "GET", "server") { call ->
            page(call, filtered(call, state.servers), state)
        }

        server.route(Backend.DVPN, "GET", "server/{id}") { call ->
            val node = state.server(call.params["id"]!!)
            if (node == null) call.fail(404, "notFound", "no such server") else call.ok(serverJson(node, call, state))
        }

        server.route(Backend.APP_API, "PUT", "device/{id}") { call ->
            val device = owner(call, state) ?: return@route
            val name = call.json()?.string("name")
            if (name.isNullOrBlank()) {
                call.fail(400, "invalidRequest", "name is required")
                return@route
            }
            device.name = name
            call.ok(deviceJson(device))
        }

        server.route(Backend.APP_API, "DELETE", "device/{id}") { call ->
            val device = owner(call, state) ?: return@route
            state.devices.remove(device.id)
            state.tokens.remove(device.token)
            call.ok(JsonObject(emptyMap()))
        }
    }

    /** The device whose token the request carries; answers 401 (or 403 for a banned device) and gives null otherwise. */
    fun authorized(call: Call, state: BackendState): BackendState.Device? {
        val device = state.deviceByToken(call.header("x-device-token"))
        when {
            device == null -> call.fail(401, "unauthorized", "no valid device token")
            device.banned -> call.fail(403, "banned", "the device is banned")
            else -> return device
        }
        return null
    }

    /** The device of the {id} path parameter, when the request's token is its own. */
    private fun owner(call: Call, state: BackendState): BackendState.Device? {
        val device = authorized(call, state) ?: return null
        if (device.id != call.params["id"]) {
            call.fail(403, "forbidden", "not this device's token")
            return null
        }
        return device
    }

    private fun deviceJson(device: BackendState.Device) = buildJsonObject {
        put("id", device.id)
        put("platform", device.platform)
        device.name?.let { put("name", it) }
    }

    private fun ipAnswer(ip: String, information: JsonObject) =
        JsonObject(mapOf("ip" to JsonPrimitive(ip), "information" to information))

    /** The servers whose type is in the "filter" parameter (all when it is absent or empty). */
    private fun filtered(call: Call, servers: List<JsonObject>): List<JsonObject> {
        val types = call.query["filter"]?.split(',')?.filter { it.isNotEmpty() }?.toSet()
        return if (types.isNullOrEmpty()) servers else servers.filter { it.string("type") in types }
    }

    /** A page of [servers] by "limit" (1 to 100) and "offset", sorted by load when asked. */
    private fun page(call: Call, servers: List<JsonObject>, state: BackendState) {
        val limit = call.query["limit"]?.toIntOrNull() ?: 100
        val offset = call.query["offset"]?.toIntOrNull() ?: 0
        if (limit !in 1..100 || offset < 0) {
            call.fail(400, "invalidRequest", "limit must be 1 to 100 and offset not negative")
            return
        }
        val sorted = if (call.query["sort"] == "CURRENT_LOAD") servers.sortedBy { it.number("load") } else servers
        call.ok(JsonArray(sorted.drop(offset).take(limit).map { serverJson(it, call, state) }))
    }

    private fun cityJson(city: JsonObject, state: BackendState, servers: List<JsonObject>? = null): JsonObject {
        val fields = LinkedHashMap<String, JsonElement>(city)
        fields.remove("country")
        state.country(city.string("country") ?: "")?.let { fields["endpoint"] = it }
        // In a city list: the number of its servers of the types asked for.
        servers?.let { list -> fields["serverCount"] = JsonPrimitive(list.count { it.string("city") == city.string("key") }) }
        return JsonObject(fields)
    }

    /** A server as the API gives it; the "relations" parameter adds its country (endpoint) and city (serverInfo). */
    private fun serverJson(node: JsonObject, call: Call, state: BackendState): JsonObject {
        val fields = LinkedHashMap<String, JsonElement>(node)
        serverOnly.forEach { fields.remove(it) }
        val relations = call.query["relations"]?.split(',')?.toSet() ?: emptySet()
        if ("country" in relations) state.country(node.string("country") ?: "")?.let { fields["endpoint"] = it }
        if ("city" in relations) state.city(node.string("city") ?: "")?.let { fields["serverInfo"] = cityJson(it, state) }
        return JsonObject(fields)
    }

    /**
     * Connection credentials (VPN): for the fastest node (lowest rtt), or one in a country, a city,
     * or one server; `filter` names the node types asked for. A denial queued in
     * `state.credentialDenials` is answered first. Each answer opens a connection and carries
     * fresh keys and secrets, in the form of the node's type (WireGuard, AmneziaWG, V2Ray, Xray,
     * Hysteria 2): the handshake's response holds the node's address and, base64-encoded, the
     * type's own metadata.
     */
    private fun registerVpn(server: BackendServer) {
        val state = server.state
        val random = java.security.SecureRandom()
        fun key(): String = java.util.Base64.getEncoder().encodeToString(ByteArray(32).also { random.nextBytes(it) })
        fun token(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        fun credentials(call: Call, candidates: List<JsonObject>) {
            val device = authorized(call, state) ?: return
            state.credentialDenials.removeFirstOrNull()?.let { (status, code) ->
                call.fail(status, code)
                return
            }
            val types = call.query["filter"]?.split(',')?.filter { it.isNotEmpty() }
            val node = candidates
                .filter { it.string("type") in NODE_TYPES && (types == null || it.string("type") in types) }
                .minByOrNull { it.number("rtt") }
            if (node == null) {
                call.fail(404, "notFound", "no node fits the request")
                return
            }
            val connection = state.openConnection(device, node)
            val type = node.string("type")!!
            val clientAddress = "10.8.0." + (2 + state.connections.size % 250) + "/32"
            val metadata: JsonObject = when (type) {
                "wireguard", "amneziawg" -> buildJsonObject {
                    put("port", 51820)
                    put("public_key", key())
                    if (type == "amneziawg") {
                        put("s1", 15)
                        put("s2", 24)
                        put("h1", 1736142915)
                        put("h2", 1938541622)
                        put("h3", 2041231415)
                        put("h4", 1562846917)
                    }
                }
                // V2Ray: a VMess inbound over TCP with TLS.
                "v2ray" -> buildJsonObject {
                    put("port", 443)
                    put("proxy_protocol", 2)
                    put("transport_protocol", 2)
                    put("transport_security", 2)
                }
                // Xray: a VLESS inbound over TCP with REALITY and the Vision flow.
                "xray" -> buildJsonObject {
                    put("port", 443)
                    put("proxy_protocol", 1)
                    put("transport_protocol", 1)
                    put("transport_security", 2)
                    put("flow", 1)
                    put("reality_server_name", "www.example.com")
                    put("reality_short_id", token().take(8))
                    put("reality_public_key", key())
                    put("reality_fingerprint", "chrome")
                }
                // Hysteria 2: the node's port and the password the node knows the client by.
                else -> buildJsonObject {
                    put("port", 443)
                    put("auth", token())
                    put("obfs_password", token())
                }
            }
            val tunnel = buildJsonObject {
                put("addrs", JsonArray(listOf(JsonPrimitive(clientAddress))))
                put("metadata", JsonArray(listOf(metadata)))
                if (type == "amneziawg") put("awg", buildJsonObject { put("jc", 4); put("jmin", 40); put("jmax", 70) })
            }
            val answer = buildJsonObject {
                put("protocol", type)
                put("connection_id", connection.id)
                put("server_id", node.string("name"))
                put("server", serverJson(node, call, state))
                put("connection_handshake", buildJsonObject {
                    put("request", buildJsonObject {
                        put("private_key", key())
                        put("uuid", java.util.UUID.randomUUID().toString())
                    })
                    put("response", buildJsonObject {
                        put("addrs", JsonArray(listOf(JsonPrimitive(node.string("ipv4")))))
                        put("data", java.util.Base64.getEncoder().encodeToString(tunnel.toString().toByteArray()))
                    })
                })
            }
            state.credentials[connection.id] = answer
            call.ok(answer)
        }

        server.route(Backend.DVPN, "POST", "credentials") { call -> credentials(call, state.servers) }
        server.route(Backend.DVPN, "POST", "country/{id}/credentials") { call ->
            credentials(call, state.servers.filter { it.string("country") == call.params["id"] })
        }
        server.route(Backend.DVPN, "POST", "city/{id}/credentials") { call ->
            credentials(call, state.servers.filter { it.string("city") == call.params["id"] })
        }
        server.route(Backend.DVPN, "POST", "server/{id}/credentials") { call ->
            credentials(call, state.servers.filter { it.string("name") == call.params["id"] })
        }
    }
}
