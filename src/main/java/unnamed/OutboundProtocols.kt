package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * The proxy protocol of an Xray outbound, as TunnelConfigFactory picks it from a node's inbound:
 * its name in the Xray config and the server it dials.
 */
sealed class OutboundProtocol(val protocol: String, val address: String, val port: Int) {
    fun port(): Int = port

    /** The same outbound dialing another address (a node's resolved IP). */
    fun at(address: String): OutboundProtocol = when (this) {
        is VlessOutbound -> VlessOutbound(port, address, flag, id)
        is VmessOutbound -> VmessOutbound(address, port, id)
        is TrojanOutbound -> TrojanOutbound(address, port, password)
    }
}

/** A protocol whose flow can be switched on: flag is VLESS's Vision flow. */
sealed class FlaggedProtocol(protocol: String, address: String, port: Int, @JvmField val flag: Boolean) :
    OutboundProtocol(protocol, address, port)

/** VLESS: a vnext entry with one user. */
class VlessOutbound(port: Int, host: String, vision: Boolean, @JvmField val id: String) :
    FlaggedProtocol("vless", host, port, vision)

/** VMess: a vnext entry with one user. */
class VmessOutbound(host: String, port: Int, @JvmField val id: String) : OutboundProtocol("vmess", host, port)

/** Trojan: a servers entry with the password. */
class TrojanOutbound(host: String, port: Int, @JvmField val password: String) : OutboundProtocol("trojan", host, port)

/** Writes the one vnext (kind 0, VMess) or servers (kind 1, Trojan) entry of an outbound's settings. */
class ItemResolver(@JvmField val node: OutboundProtocol, @JvmField val kind: Byte) : (ProviderConfig) -> Unit {
    override fun invoke(entry: ProviderConfig) {
        entry.put(JsonPrimitive(node.address), "address")
        entry.put(JsonPrimitive(node.port), "port")
        if (kind.toInt() == 0) {
            val user = ProviderConfig()
            user.put(JsonPrimitive((node as VmessOutbound).id), "id")
            user.put(JsonPrimitive("auto"), "security")
            user.put(JsonPrimitive(0), "level")
            entry.put(JsonArray(listOf(user.build())), "users")
        } else {
            entry.put(JsonPrimitive((node as TrojanOutbound).password), "password")
            entry.put(JsonPrimitive(0), "level")
        }
    }
}

/** An Xray outbound's security: none, TLS, REALITY, or TLS whose certificate is not pinned yet. */
sealed interface SecuritySettings

object NoSecurity : SecuritySettings

/** TLS with the host it checks and the server name it sends; pin is the certificate's SHA-256 once probed. */
class TlsSecurity(@JvmField val host: String, @JvmField val serverName: String?) : SecuritySettings {
    @JvmField
    var pin: String? = null
}

class RealitySecurity(
    @JvmField val fingerprint: String,
    @JvmField val serverName: String,
    @JvmField val publicKey: String,
    @JvmField val shortId: String,
) : SecuritySettings

/** TLS to the node's host with no pin yet: the fingerprint is probed through the entry before use. */
class HostSecurity(@JvmField val host: String) : SecuritySettings

/* The names HopChain, the config builders and the Xray start give a security not pinned yet. */
typealias UnpinnedSecurity = HostSecurity
typealias UnresolvedSecurity = HostSecurity
typealias XrayState = HostSecurity

/** A protocol whose Vision flow can be switched on (the config builders' name). */
typealias FlowCapableSettings = FlaggedProtocol

/* The outbound builders' names (MultiActionLambda kinds 16 to 18) for the outbound, the JSON builders and the settings writer. */
typealias OutboundConfig = Frame
typealias JsonMapBuilder = ProviderConfig
typealias JsonListBuilder = ConfigBuilder
typealias JsonObjectNode = kotlinx.serialization.json.JsonObject
typealias ProtocolSettingsWriter = OutboundConfigFunction

/** Vision's flow switch under the name the outbound builders read it by. */
val FlaggedProtocol.useVision: Boolean
    get() = flag

/**
 * Writes an outbound's security settings: kind 0 TLS (the server name, and the probed
 * certificate's SHA-256 as the pinned chain hash, base64 as Xray takes it), kind 1 REALITY.
 */
class SecuritySettingsWriter(private val security: SecuritySettings, private val kind: Int) : (ProviderConfig) -> Unit {
    override fun invoke(settings: ProviderConfig) {
        if (kind == 0) {
            val tls = security as TlsSecurity
            settings.putString("serverName", tls.serverName ?: tls.host)
            val pin = tls.pin
            if (pin != null) {
                val hash = java.util.Base64.getEncoder().encodeToString(java.util.HexFormat.of().parseHex(pin))
                settings.put(JsonArray(listOf(JsonPrimitive(hash))), "pinnedPeerCertificateChainSha256")
            }
        } else {
            val reality = security as RealitySecurity
            settings.putString("fingerprint", reality.fingerprint)
            settings.putString("serverName", reality.serverName)
            settings.putString("publicKey", reality.publicKey)
            settings.putString("shortId", reality.shortId)
        }
    }
}

/** Writes a socks outbound's settings (kind 2): the local endpoint and its user. */
class SocksSettingsWriter(private val socks: SocksEndpoint, private val kind: Int) : (ProviderConfig) -> Unit {
    override fun invoke(settings: ProviderConfig) {
        val user = ProviderConfig()
        user.putString("user", socks.user)
        user.putString("pass", socks.password)
        val server = ProviderConfig()
        server.putString("address", "127.0.0.1")
        server.put(JsonPrimitive(socks.port), "port")
        server.put(JsonArray(listOf(user.build())), "users")
        settings.put(JsonArray(listOf(server.build())), "servers")
    }
}
