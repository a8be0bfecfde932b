package unnamed

import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Whether the system runs this VPN always-on, and whether it blocks traffic without it (lockdown). */
data class DeviceConditions(@JvmField val alwaysOn: Boolean, @JvmField val lockdown: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = DeviceConditions(false, false)
    }
}

/**
 * One published state of the VPN service: its sequence number (only newer ones are applied), the
 * connection state, the always-on conditions, and the highest exit command handled so far.
 */
data class ConnectionSnapshot(
    @JvmField val sequence: Long,
    @JvmField val status: ConnectionState,
    @JvmField val details: DeviceConditions,
    @JvmField val counter: Long,
)

/* The names the VPN service and the connection manager give the snapshot and its conditions. */
typealias SnapshotState = ConnectionSnapshot
typealias StateSnapshot = ConnectionSnapshot
typealias AlwaysOnState = DeviceConditions

/** The app side's reading of what the VPN service sends: states, events and their details. */
object TunnelJson {
    private val json = Json { ignoreUnknownKeys = true }

    /** Null for text the serializer cannot read. */
    @JvmStatic
    fun <T> decodeOrNull(serializer: KSerializer<T>, text: String): T? =
        try {
            json.decodeFromString(serializer, text)
        } catch (e: IllegalArgumentException) {
            null
        }

    @JvmStatic
    fun decodeState(text: String): ConnectionSnapshot? = ConnectionStateCodec.decodeConnectionState(text)

    /** The server an event's details name (a hop as the state carries it), or null. */
    @JvmStatic
    fun exitServer(details: JsonElement): HopInfo? =
        try {
            ConnectionStateCodec.fromSerialEndpoint(json.decodeFromJsonElement(HopDto.serializer(), details))
        } catch (e: IllegalArgumentException) {
            null
        }
}
