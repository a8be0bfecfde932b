package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings' small functions: kind 24 sets up the JSON that stored values are read with (a
 * value written by another version may carry keys this one does not know); kind 25 writes a byte
 * as two hex digits.
 */
class SettingsLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        24 -> {
            (arg as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        else -> String.format("%02x", arg as Byte)
    }
}
