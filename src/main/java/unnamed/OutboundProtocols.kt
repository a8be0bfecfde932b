package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * The proxy protocol of an Xray outbound, as TunnelConfigFactory picks it from a node's inbound:
 * its name in the Xray config and the server it dials.
 */
sealed class OutboundProtocol(val protocol: String, val address: String, val port: Int)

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
