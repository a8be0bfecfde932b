package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import java.util.Base64

/** Reads a node's certificate pin: a SHA-256 given in hex or base64, kept as lowercase hex. */
object PinDecoder {
    private val HEX = Regex("[0-9a-fA-F]{64}")

    /** Null stays null; anything that is not a SHA-256 throws IllegalArgumentException. */
    @JvmStatic
    fun decode(pin: String?): String? {
        if (pin == null) return null
        val text = pin.trim()
        if (HEX.matches(text)) return text.lowercase()
        val bytes = Base64.getDecoder().decode(text)
        require(bytes.size == 32) { "the pin is not a SHA-256" }
        return bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}

/** Reads the server a node's credentials name: its id (the server's name), node type and place. */
object ServerInfoDecoder {
    @JvmStatic
    fun decode(element: JsonElement): ServerInfo? {
        val server = element as? JsonObject ?: return null
        fun text(key: String): String? = (server[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
        fun number(key: String): Double = (server[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
        val name = text("name") ?: text("id") ?: return null
        val info = ServerInfo(
            name,
            text("type")?.let { HelperHub.findByKey(it) },
            text("country"),
            text("city"),
            text("provider"),
            number("latitude"),
            number("longitude"),
            number("load"),
        )
        info.id = text("id") ?: name
        return info
    }
}
