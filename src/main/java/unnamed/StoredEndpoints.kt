package unnamed

import kotlinx.serialization.Serializable

/*
 * ConfigCodec's envelope: a start request (an attempt, a node's credentials and the rules) as it
 * is kept with a tunnel and sized before a start.
 */

@Serializable
class ConfigEnvelope @JvmOverloads constructor(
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
data class OutboundSettings @JvmOverloads constructor(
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

/** ConfigCodec.parse's answer: the start request, or what is wrong with the text. */
sealed interface ConfigParseResult

class ParseSuccess(@JvmField val request: TaggedHolder) : ConfigParseResult

class ParseFailure(@JvmField val reason: String) : ConfigParseResult

/** The credentials and the rules under the names ConfigCodec's start request gives them. */
typealias ConnectionConfig = ConnectParams
typealias StartOptions = RulesConfig
