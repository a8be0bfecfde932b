// The stand-in backend's state: the catalogue from its data file, and what requests have created since.
package standin.backend

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The server's state; handlers run one at a time under its lock. */
class BackendState(data: JsonObject) {
    class Device(val id: String, val token: String, val platform: String) {
        var name: String? = null
        var banned = false
    }

    class Connection(val id: String, val deviceId: String, val server: JsonObject)

    /** App tokens that may register devices. */
    val appTokens: Set<String> = data["app_tokens"]!!.jsonArray.map { it.jsonPrimitive.content }.toSet()

    /** Where the device is when it is not connected: the home IP and its location. */
    val home: JsonObject = data["home"]!!.jsonObject

    val countries: List<JsonObject> = data["countries"]!!.jsonArray.map { it.jsonObject }
    val cities: List<JsonObject> = data["cities"]!!.jsonArray.map { it.jsonObject }
    val servers: MutableList<JsonObject> = CopyOnWriteArrayList(data["servers"]!!.jsonArray.map { it.jsonObject })

    /** Devices by id, and their ids by token. */
    val devices = LinkedHashMap<String, Device>()
    val tokens = HashMap<String, String>()

    /** Open connections by id, made by the credentials endpoints. */
    val connections = LinkedHashMap<String, Connection>()

    /** Accounts, subscriptions (by device id; the server never makes one paid) and credentials, for the areas' endpoints. */
    val accounts = LinkedHashMap<String, JsonObject>()
    val subscriptions = LinkedHashMap<String, JsonObject>()
    val credentials = LinkedHashMap<String, JsonObject>()

    /**
     * Denials the credential routes answer before any credentials, one per request, first in first
     * out: the HTTP status and the error code (e.g. 425 "deviceNotEnrolled", 429 "tooManyRequests").
     * Only tests queue them.
     */
    val credentialDenials = ArrayDeque<Pair<Int, String>>()

    /** The ID-API's sign-ins, sessions and device links (AccountRoutes). */
    val idApi = IdApiState()

    /** The mirror list the backend gives: entries {"type", "endpoint", "available_sni_options"}. */
    val mirrors = CopyOnWriteArrayList<JsonObject>()

    /** Every request served, as "METHOD /path?query", for tests to read. */
    val requests = CopyOnWriteArrayList<String>()

    fun register(platform: String): Device {
        val device = Device(UUID.randomUUID().toString(), "dt_" + UUID.randomUUID().toString().replace("-", ""), platform)
        devices[device.id] = device
        tokens[device.token] = device.id
        return device
    }

    fun deviceByToken(token: String?): Device? = token?.let { tokens[it] }?.let { devices[it] }

    fun country(key: String): JsonObject? = countries.firstOrNull { it.string("key") == key }

    fun city(key: String): JsonObject? = cities.firstOrNull { it.string("key") == key }

    fun server(name: String): JsonObject? = servers.firstOrNull { it.string("name") == name }

    /** Opens a connection of [device] to [server] and gives its id. */
    fun openConnection(device: Device, server: JsonObject): Connection {
        val connection = Connection(UUID.randomUUID().toString(), device.id, server)
        connections[connection.id] = connection
        return connection
    }

    fun addMirror(type: String, endpoint: String, sni: List<String> = emptyList()) {
        mirrors.add(JsonObject(mapOf(
            "type" to JsonPrimitive(type),
            "endpoint" to JsonPrimitive(endpoint),
            "available_sni_options" to JsonArray(sni.map { JsonPrimitive(it) }),
        )))
    }

    companion object {
        fun JsonObject.string(name: String): String? = (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.content

        fun JsonObject.number(name: String): Double = (this[name] as? JsonPrimitive)?.content?.toDoubleOrNull() ?: 0.0

        fun JsonObject.flag(name: String): Boolean = (this[name] as? JsonPrimitive)?.boolean ?: false
    }
}
