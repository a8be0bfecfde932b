package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The JSON set-ups of the VPN side: kind 7 is the format of the records the app and its VPN
 * service exchange and store (both ends are one build, so an unknown key is an error); kind 25
 * reads the engines' answers, which may carry keys the app does not read.
 */
class SetupLambda(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val builder = arg as JsonBuilder
        when (kind.toInt()) {
            7 -> builder.ignoreUnknownKeys = false
            else -> builder.ignoreUnknownKeys = true
        }
        return Unit
    }
}

/** The JSON set-up of the connection envelope the backend sends (kind 20): keys the app does not read are skipped. */
class JsonSettings(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        (arg as JsonBuilder).ignoreUnknownKeys = true
        return Unit
    }
}
