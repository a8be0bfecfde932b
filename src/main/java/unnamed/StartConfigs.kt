package unnamed

import io.fenvetra.dvpnsdk.tunnel.TunnelsServiceError
import kotlin.enums.EnumEntries

/*
 * What TunnelConfigFactory makes of a node's credentials: the checked config a hop is started
 * from, or why it cannot start. HopChain starts its hops from these configs.
 */

/** A checked config of one node: its host, its address when the host is an IPv4 literal, its protocol. */
sealed class StartConfig(@JvmField val host: String, @JvmField val hostAddress: Int?) {
    abstract fun protocol(): ConnectionProtocol

    fun host(): String = host

    /** The host as an IPv4 address when it is one, else null (a host name). */
    fun literalAddress(): Int? = hostAddress
}

sealed interface StartConfigResult

class StartConfigSuccess(@JvmField val config: StartConfig) : StartConfigResult

class StartConfigFailure(@JvmField val error: TunnelsServiceError, @JvmField val reason: String) : StartConfigResult

enum class WireGuardFlavor(@JvmField val kind: String, @JvmField val protocol: ConnectionProtocol) {
    WIREGUARD("wireguard", ConnectionProtocol.WIREGUARD),
    AMNEZIAWG("amneziawg", ConnectionProtocol.AMNEZIAWG),
}

/** A WireGuard or AmneziaWG hop: the node, the client's address and keys, and the AmneziaWG parameters. */
class WireGuardConfig(
    @JvmField val flavor: WireGuardFlavor,
    host: String,
    hostAddress: Int?,
    @JvmField val port: Int,
    @JvmField val clientAddress: Int,
    @JvmField val privateKey: RawKey,
    @JvmField val publicKey: RawKey,
    @JvmField val params: AmneziaParameters,
) : StartConfig(host, hostAddress) {
    override fun protocol(): ConnectionProtocol = flavor.protocol

    /** The client's side of the tunnel: its address and private key, and the node's public key. */
    val credentials: WireGuardConfig get() = this
}

/** A V2Ray or Xray hop: the node and the outbound chosen from its inbounds. */
class ProxyConfig(
    @JvmField val protocol: ConnectionProtocol,
    host: String,
    hostAddress: Int?,
    @JvmField val frame: Frame,
    /** Whether the node is a V2Ray one (no TLS pinning of its own). */
    @JvmField val legacy: Boolean,
) : StartConfig(host, hostAddress) {
    override fun protocol(): ConnectionProtocol = protocol

    fun port(): Int = frame.protocol.port()

    /** The TLS server name the outbound sends, when it names one. */
    val serverName: String?
        get() = when (val security = frame.security) {
            is TlsSecurity -> security.serverName
            is RealitySecurity -> security.serverName
            else -> null
        }

    /** The outbound, ready to be pointed at an address. */
    val template: XrayConfig get() = XrayConfig(this, host, frame, false)
}

/** A Hysteria 2 hop: the node, the password, the TLS server name, the Salamander password and the pin. */
class Hysteria2Config(
    host: String,
    hostAddress: Int?,
    @JvmField val port: Int,
    @JvmField val password: String,
    @JvmField val sni: String?,
    @JvmField val obfsPassword: String?,
    @JvmField val pin: String?,
) : StartConfig(host, hostAddress) {
    override fun protocol(): ConnectionProtocol = ConnectionProtocol.HYSTERIA2
}

/** 32 bytes of a key. */
class RawKey(@JvmField val bytes: ByteArray) {
    fun toHex(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    fun toBase64(): String = java.util.Base64.getEncoder().encodeToString(bytes)

    override fun equals(other: Any?): Boolean = other is RawKey && other.bytes.contentEquals(bytes)

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String = "RawKey(<redacted>)"
}

/** The host check: valid (with its IPv4 address when it is a literal) or invalid with why. */
sealed interface HostCheck

class ValidHost(@JvmField val ipv4: Int?) : HostCheck

class InvalidHost(@JvmField val reason: String) : HostCheck

/** The choice of an Xray or V2Ray node's inbound. */
sealed interface InboundChoice

class InboundChosen(@JvmField val frame: Frame) : InboundChoice

class InboundRejected(@JvmField val reason: String) : InboundChoice

/** What kind of value an AmneziaWG parameter takes. */
enum class ParameterKind {
    /** A number from 0 to 65535. */
    NUMBER,

    /** A number or a range of numbers from 0 to 4294967295. */
    RANGE,

    /** An I-packet: tags that say which bytes to send. */
    PACKET,

    /** 32 bytes of base64, kept as hex. */
    KEY,

    /** A switch: one of the TRUE_VALUES or anything else for off. */
    FLAG,
}

/** The AmneziaWG parameters by their UAPI key. */
enum class AmneziaParameter(@JvmField val key: String, @JvmField val kind: ParameterKind) {
    JC("jc", ParameterKind.NUMBER),
    JMIN("jmin", ParameterKind.NUMBER),
    JMAX("jmax", ParameterKind.NUMBER),
    S1("s1", ParameterKind.NUMBER),
    S2("s2", ParameterKind.NUMBER),
    S3("s3", ParameterKind.NUMBER),
    S4("s4", ParameterKind.NUMBER),
    H1("h1", ParameterKind.RANGE),
    H2("h2", ParameterKind.RANGE),
    H3("h3", ParameterKind.RANGE),
    H4("h4", ParameterKind.RANGE),
    I1("i1", ParameterKind.PACKET),
    I2("i2", ParameterKind.PACKET),
    I3("i3", ParameterKind.PACKET),
    I4("i4", ParameterKind.PACKET),
    I5("i5", ParameterKind.PACKET),
    HEADER_PROTECTION_KEY("HeaderProtectionKey", ParameterKind.KEY),
    SECONDS_LOW("itime", ParameterKind.RANGE),
    SECONDS_HIGH("itimemax", ParameterKind.RANGE);

    companion object {
        @JvmField
        val ENTRIES: EnumEntries<AmneziaParameter> = entries
    }
}

/** Checked AmneziaWG parameters (value text by parameter) and the header protection key. */
class AmneziaParameters(
    @JvmField val values: Map<AmneziaParameter, String>,
    @JvmField val headerKey: RawKey?,
) {
    /** The value as a number (the low end of a range); 0 when it is not set. */
    fun numberOf(parameter: AmneziaParameter): Long = optionalRangeOf(parameter)?.start ?: 0L

    /** The value as a range; an unset header type keeps WireGuard's own message type. */
    fun rangeOf(parameter: AmneziaParameter): LongSpan =
        optionalRangeOf(parameter) ?: when (parameter) {
            AmneziaParameter.H1 -> LongSpan(1, 1)
            AmneziaParameter.H2 -> LongSpan(2, 2)
            AmneziaParameter.H3 -> LongSpan(3, 3)
            AmneziaParameter.H4 -> LongSpan(4, 4)
            else -> LongSpan(0, 0)
        }

    fun optionalRangeOf(parameter: AmneziaParameter): LongSpan? {
        val text = values[parameter] ?: return null
        val parts = text.split('-')
        val start = parts[0].toLongOrNull() ?: return null
        val end = if (parts.size > 1) parts[1].toLongOrNull() ?: return null else start
        return LongSpan(start, end)
    }

    /** The parameter's UAPI line, or null when it is not set. */
    fun uapiLine(parameter: AmneziaParameter): String? = values[parameter]?.let { parameter.key.lowercase() + "=" + it }

    companion object {
        @JvmField
        val EMPTY = AmneziaParameters(emptyMap(), null)

        /** Values used for Jc, Jmin and Jmax when the node leaves them out. */
        @JvmField
        val DEFAULTS = linkedMapOf(
            AmneziaParameter.JC to "4",
            AmneziaParameter.JMIN to "40",
            AmneziaParameter.JMAX to "70",
        )

        /** A Jmin or Jmax that is not set makes both take their defaults. */
        @JvmField
        val RESET_VALUES: Set<String?> = setOf(null)

        @JvmField
        val LIMITS: Map<AmneziaParameter, Long> = linkedMapOf(
            AmneziaParameter.JC to 128L,
            AmneziaParameter.JMIN to 1280L,
            AmneziaParameter.JMAX to 1280L,
            AmneziaParameter.S1 to 1132L,
            AmneziaParameter.S2 to 1188L,
            AmneziaParameter.S3 to 1128L,
            AmneziaParameter.S4 to 1152L,
        )

        @JvmField
        val TRUE_VALUES: Set<String> = setOf("1", "true", "yes", "on")

        @JvmField
        val PACKET_PARAMETERS: List<AmneziaParameter> = listOf(
            AmneziaParameter.I1,
            AmneziaParameter.I2,
            AmneziaParameter.I3,
            AmneziaParameter.I4,
            AmneziaParameter.I5,
        )

        /** The header types, whose ranges must not overlap. */
        @JvmField
        val RANGE_PARAMETERS: Map<AmneziaParameter, Unit> = linkedMapOf(
            AmneziaParameter.H1 to Unit,
            AmneziaParameter.H2 to Unit,
            AmneziaParameter.H3 to Unit,
            AmneziaParameter.H4 to Unit,
        )

        /** The paddings that must leave room for the protected header. */
        @JvmField
        val HEADER_SIZE_PARAMETERS: List<AmneziaParameter> = listOf(AmneziaParameter.S1, AmneziaParameter.S2)
    }
}

/** A range of whole numbers, both ends included. */
class LongSpan(@JvmField val start: Long, @JvmField val end: Long)

sealed interface AmneziaCheck

class AmneziaValid(@JvmField val parameters: AmneziaParameters) : AmneziaCheck

class AmneziaInvalid(@JvmField val message: String) : AmneziaCheck

/** How the bytes of an I-packet add up. */
enum class IPacketSize { FITS, NEGATIVE_TAG, TOO_LONG, EMPTY }

/** The AmneziaWG parameters' text checks. */
object AmneziaText {
    @JvmStatic
    fun displayName(parameter: AmneziaParameter): String =
        if (parameter.kind == ParameterKind.KEY) parameter.key else parameter.key.replaceFirstChar { it.uppercaseChar() }

    /** A control character, or an '=' anywhere but in a key's padding. */
    @JvmStatic
    fun hasForbiddenChar(parameter: AmneziaParameter, value: String): Boolean {
        val checked = if (parameter.kind == ParameterKind.KEY) value.trimEnd('=') else value
        return checked.any { Character.isISOControl(it) || it == '=' }
    }

    @JvmStatic
    fun hasUnpairedSurrogate(value: String): Boolean {
        var i = 0
        while (i < value.length) {
            val c = value[i]
            if (Character.isHighSurrogate(c)) {
                if (i + 1 >= value.length || !Character.isLowSurrogate(value[i + 1])) return true
                i += 2
                continue
            }
            if (Character.isLowSurrogate(c)) return true
            i++
        }
        return false
    }

    /** The decimal number when it is from 0 to max, else null. */
    @JvmStatic
    fun parseBounded(max: Long, text: String): Long? {
        if (text.isEmpty() || text.length > 19 || !text.all { it in '0'..'9' }) return null
        val number = text.toLongOrNull() ?: return null
        return if (number <= max) number else null
    }
}

/** The Xray inbounds' choice rules. */
object XrayInbounds {
    /** The TLS fingerprints an outbound may send. */
    @JvmField
    val FINGERPRINTS: Set<String> = setOf(
        "chrome", "firefox", "safari", "ios", "android", "edge", "360", "qq", "random", "randomized",
    )

    @JvmField
    val HOST_NAME_PATTERN = StringSplitter("(?=.{1,253}$)([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)*[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?")

    /** Higher for inbounds that are harder to tell from other traffic: REALITY, then TLS, then none. */
    @JvmStatic
    fun preference(inbound: XrayInbound): Int {
        var score = when (inbound.security) {
            XraySecurity.REALITY -> 30
            XraySecurity.TLS -> 20
            XraySecurity.NONE -> 0
        }
        if (inbound.protocol == XrayProtocol.VLESS) score += 5
        if (inbound.flow == XrayFlow.VISION) score += 2
        return score
    }
}

/** IPv4 addresses in dotted decimal. */
object Ipv4Addresses {
    /** The address as a 32-bit number, or null when the text is not four decimal octets. */
    @JvmStatic
    fun parse(text: String?): Int? {
        if (text == null) return null
        val parts = text.split('.')
        if (parts.size != 4) return null
        var address = 0
        for (part in parts) {
            if (part.isEmpty() || part.length > 3 || !part.all { it in '0'..'9' }) return null
            if (part.length > 1 && part[0] == '0') return null
            val octet = part.toInt()
            if (octet > 255) return null
            address = (address shl 8) or octet
        }
        return address
    }
}

/** The ConfigCodec format options of a start request: the rules to send, if any. */
class EncodeOptions(@JvmField val rules: RulesConfig?, @JvmField val compact: Boolean) {
    /** ConfigCodec's form: bits 1 and 2 of mask take rules' and compact's defaults. */
    constructor(rules: RulesConfig?, compact: Boolean, mask: Int) :
        this(if (mask and 1 != 0) null else rules, if (mask and 2 != 0) false else compact)
}

/** The format ConfigCodec writes a start request in. */
class CodecFormat(@JvmField val version: Int)
