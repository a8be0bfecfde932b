package unnamed

import kotlinx.serialization.Serializable

/*
 * ConfigCodec's envelope: a start request (an attempt, a node's credentials and the rules) as it
 * is kept with a tunnel and sized before a start.
 */

@Serializable
class ConfigEnvelope(
    @JvmField val attempt: String,
    @JvmField val settings: OutboundSettings,
    @Serializable(with = ListConfigSerializer::class) @JvmField val serializable: ListConfig,
    @JvmField val version: Int = 2,
)

/**
 * The credentials in the envelope: the node type, the endpoint's class and identity (a WireGuard
 * node's public key), port, host name and client address, the credentials' own fields, and each
 * endpoint class's settings.
 */
@Serializable
data class OutboundSettings(
    @JvmField val protocolKey: String,
    @JvmField val endpointClass: String,
    @JvmField val identity: String,
    @JvmField val port: Int,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val label: String?,
    @JvmField val obfuscation: Map<String, String>,
    @JvmField val v2rayItems: List<V2RayRecord>?,
    @JvmField val xrayItems: List<XrayRecord>?,
    @JvmField val auth: String?,
    @JvmField val upMbps: Int?,
    @JvmField val downMbps: Int?,
    @JvmField val obfsType: String?,
    @JvmField val obfsPassword: String?,
    @JvmField val serverHint: String?,
    @JvmField val note: String?,
    @JvmField val serverHost: String,
    @JvmField val tag: String?,
    @JvmField val ruleName: String? = null,
) {
    companion object {
        /**
         * The settings with one endpoint class's fields set. A set bit of mask keeps base's value
         * of that field, counted in declaration order (bit 1 is endpointClass, bit 3 port ...).
         */
        @JvmStatic
        fun copyOf(
            base: OutboundSettings,
            endpointClass: String,
            port: Int,
            name: String?,
            address: String?,
            obfuscation: Map<String, String>?,
            v2rayItems: List<V2RayRecord>?,
            xrayItems: List<XrayRecord>?,
            auth: String?,
            upMbps: Int?,
            downMbps: Int?,
            obfsType: String?,
            obfsPassword: String?,
            mask: Int,
        ): OutboundSettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return base.copy(
                endpointClass = if (keep(1)) base.endpointClass else endpointClass,
                port = if (keep(3)) base.port else port,
                name = if (keep(4)) base.name else name.orEmpty(),
                address = if (keep(5)) base.address else address.orEmpty(),
                obfuscation = if (keep(7)) base.obfuscation else obfuscation.orEmpty(),
                v2rayItems = if (keep(8)) base.v2rayItems else v2rayItems,
                xrayItems = if (keep(9)) base.xrayItems else xrayItems,
                auth = if (keep(10)) base.auth else auth,
                upMbps = if (keep(11)) base.upMbps else upMbps,
                downMbps = if (keep(12)) base.downMbps else downMbps,
                obfsType = if (keep(13)) base.obfsType else obfsType,
                obfsPassword = if (keep(14)) base.obfsPassword else obfsPassword,
            )
        }
    }
}

/** A stored V2Ray user entry, by its codes. */
@Serializable
class V2RayRecord(
    @JvmField val level: Int,
    @JvmField val flowCode: Int,
    @JvmField val encryptionCode: Int,
    @JvmField val streamTypeCode: Int?,
    @JvmField val userId: String?,
)

/** A stored Xray user entry, by its codes, with its TLS and REALITY fields. */
@Serializable
class XrayRecord(
    @JvmField val level: Int,
    @JvmField val networkCode: Int,
    @JvmField val securityCode: Int,
    @JvmField val transportCode: Int,
    @JvmField val fingerprintCode: Int,
    @JvmField val userId: String?,
    @JvmField val host: String?,
    @JvmField val path: String?,
    @JvmField val serverName: String?,
    @JvmField val sni: String?,
    @JvmField val publicKey: String?,
    @JvmField val shortId: String?,
)

/** A V2Ray user entry of a stored endpoint. */
class V2RayValue(
    @JvmField val level: Int,
    @JvmField val flowType: V2RayFlowType,
    @JvmField val encryption: V2RayEncryption,
    @JvmField val streamType: V2RayStreamType?,
    @JvmField val userId: String?,
)

/** An Xray user entry of a stored endpoint. */
class XrayValue(
    @JvmField val level: Int,
    @JvmField val network: XrayNetwork,
    @JvmField val security: XraySecurity,
    @JvmField val transport: XrayTransport,
    @JvmField val fingerprint: XrayFingerprint,
    @JvmField val userId: String?,
    @JvmField val tls: XrayTlsConfig?,
    @JvmField val publicKey: String?,
    @JvmField val shortId: String?,
)

class XrayTlsConfig(
    @JvmField val host: String,
    @JvmField val path: String,
    @JvmField val serverName: String,
    @JvmField val sni: String,
)

enum class V2RayStreamType(@JvmField val code: Int) {
    TCP(1),
    WEBSOCKET(2),
    GRPC(3);

    companion object {
        @JvmField
        val VALUES: List<V2RayStreamType> = entries
    }
}

enum class V2RayFlowType(@JvmField val code: Int) {
    NONE(0),
    VISION(1);

    companion object {
        @JvmField
        val VALUES: List<V2RayFlowType> = entries
    }
}

enum class V2RayEncryption(@JvmField val code: Int) {
    AUTO(0),
    AES_128_GCM(1),
    CHACHA20_POLY1305(2),
    NONE(3);

    companion object {
        @JvmField
        val VALUES: List<V2RayEncryption> = entries
    }
}

enum class XrayNetwork(@JvmField val code: Int) {
    TCP(1),
    UDP(2);

    companion object {
        @JvmField
        val VALUES: List<XrayNetwork> = entries
    }
}

enum class XrayFingerprint(@JvmField val code: Int) {
    CHROME(0),
    FIREFOX(1),
    SAFARI(2),
    RANDOM(3);

    companion object {
        @JvmField
        val VALUES: List<XrayFingerprint> = entries
    }
}

/** ConfigCodec.parse's answer: the start request, or what is wrong with the text. */
sealed interface ConfigParseResult

class ParseSuccess(@JvmField val request: TaggedHolder) : ConfigParseResult

class ParseFailure(@JvmField val reason: String) : ConfigParseResult

/** The credentials and the rules under the names ConfigCodec's start request gives them. */
typealias ConnectionConfig = ConnectParams
typealias StartOptions = RulesConfig
