package unnamed

import kotlin.enums.EnumEntries

/*
 * A node's endpoint as its credentials give it (ConnectParams.endpoint): ConnectionConfigParser
 * reads it from the backend's answer, TunnelConfigFactory checks it and builds the start config,
 * ConfigCodec stores it with a kept tunnel.
 */

/** A WireGuard node: its port and host, the client's address in the tunnel, and the node's public key. */
class WireGuardEndpoint(
    @JvmField val port: Int,
    @JvmField val host: String,
    @JvmField val clientAddress: String,
    @JvmField val publicKey: String,
) : EndpointBase {
    /** The endpoint's identity as ConfigCodec keeps it: the node's public key. */
    override fun name(): String = publicKey
}

/** An AmneziaWG node: the WireGuard part and the obfuscation parameters by name. */
class AmneziaEndpoint(
    @JvmField val wireGuard: WireGuardEndpoint,
    @JvmField val settings: Map<String, String>,
) : EndpointBase {
    override fun name(): String = wireGuard.publicKey
}

/** A V2Ray node: its host and the inbounds it offers. */
class V2RayEndpoint(@JvmField val host: String, @JvmField val inbounds: ArrayList<V2RayInbound>) : EndpointBase {
    /** The user entries a stored endpoint keeps (ConfigCodec); empty for one read from credentials. */
    @JvmField
    var entries: ArrayList<V2RayValue> = ArrayList()

    override fun name(): String = host

    companion object {
        /** A V2Ray endpoint as ConfigCodec reads it back: the host and its user entries, no inbounds. */
        @JvmStatic
        fun stored(host: String, entries: ArrayList<V2RayValue>): V2RayEndpoint =
            V2RayEndpoint(host, ArrayList()).also { it.entries = entries }
    }
}

/** One inbound of a V2Ray node; the codes are the backend's. */
class V2RayInbound(
    @JvmField val port: Int,
    @JvmField val protocol: V2RayProtocol,
    @JvmField val transport: V2RayTransport,
    @JvmField val security: V2RayInboundSecurity?,
    @JvmField val pin: String?,
)

enum class V2RayProtocol(@JvmField val code: Int) {
    VLESS(1),
    VMESS(2);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<V2RayProtocol> = entries
    }
}

enum class V2RayTransport(@JvmField val code: Int) {
    GRPC(1),
    TCP(2),
    WEBSOCKET(3);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<V2RayTransport> = entries
    }
}

enum class V2RayInboundSecurity(@JvmField val code: Int) {
    PLAINTEXT(1),
    TLS(2);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<V2RayInboundSecurity> = entries
    }
}

/** An Xray node: its host and the inbounds it offers. */
class XrayEndpoint(@JvmField val host: String, @JvmField val inbounds: ArrayList<XrayInbound>) : EndpointBase {
    /** The user entries a stored endpoint keeps (ConfigCodec); empty for one read from credentials. */
    @JvmField
    var entries: ArrayList<XrayValue> = ArrayList()

    override fun name(): String = host

    companion object {
        /** An Xray endpoint as ConfigCodec reads it back: the host and its user entries, no inbounds. */
        @JvmStatic
        fun stored(host: String, entries: ArrayList<XrayValue>): XrayEndpoint =
            XrayEndpoint(host, ArrayList()).also { it.entries = entries }
    }
}

/**
 * One inbound of an Xray node: port, protocol, transport, security, flow, the TLS pin, the REALITY
 * settings, a Shadowsocks method and the inbound's secret. serverName is the TLS server name.
 */
class XrayInbound(
    @JvmField val port: Int,
    @JvmField val protocol: XrayProtocol,
    @JvmField val transport: XrayTransport,
    @JvmField val security: XraySecurity,
    @JvmField val flow: XrayFlow,
    @JvmField val pin: String?,
    @JvmField val reality: RealitySettings?,
    @JvmField val method: String?,
    @JvmField val secret: String?,
) {
    @JvmField
    val serverName: String? = null
}

enum class XrayProtocol(@JvmField val code: Int) {
    VLESS(1),
    VMESS(2),
    TROJAN(3),
    SHADOWSOCKS_2022(4);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<XrayProtocol> = entries
    }
}

enum class XrayTransport(@JvmField val code: Int) {
    TCP(1),
    WEBSOCKET(2),
    GRPC(3),
    HTTP_UPGRADE(4),
    XHTTP(5);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<XrayTransport> = entries

        @JvmField
        val VALUES: EnumEntries<XrayTransport> = entries
    }
}

enum class XraySecurity(@JvmField val code: Int) {
    NONE(0),
    TLS(1),
    REALITY(2);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<XraySecurity> = entries

        @JvmField
        val VALUES: EnumEntries<XraySecurity> = entries
    }
}

enum class XrayFlow(@JvmField val code: Int) {
    NONE(0),
    VISION(1);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<XrayFlow> = entries
    }
}

/** A REALITY inbound's server name, short id, public key and TLS fingerprint. */
class RealitySettings(
    @JvmField val serverName: String,
    @JvmField val shortId: String,
    @JvmField val publicKey: String,
    @JvmField val fingerprint: String?,
)

/**
 * A Hysteria 2 node: host, port, auth, the TLS server name, the Salamander password, whether TLS
 * is unchecked, and the certificate pin. A stored one also keeps its bandwidth and obfuscation.
 */
class Hysteria2Endpoint(
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val auth: String?,
    @JvmField val serverName: String?,
    @JvmField val obfsPassword: String?,
    @JvmField val insecure: Boolean?,
    @JvmField val pin: String?,
) : EndpointBase {
    @JvmField
    var upMbps: Int? = null

    @JvmField
    var downMbps: Int? = null

    @JvmField
    var obfsType: String? = if (obfsPassword != null) "salamander" else null

    /** The stored form: host, port, auth, bandwidth and obfuscation. */
    constructor(
        host: String,
        port: Int,
        auth: String?,
        upMbps: Int?,
        downMbps: Int?,
        obfsType: String?,
        obfsPassword: String?,
    ) : this(host, port, auth, null, obfsPassword, null, null) {
        this.upMbps = upMbps
        this.downMbps = downMbps
        this.obfsType = obfsType
    }

    override fun name(): String = host
}
