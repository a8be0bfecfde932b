package unnamed

/** An Xray outbound pointed at an address: the node, the address it dials, the outbound and strict DNS. */
class XrayConfig(
    @JvmField val node: ProxyConfig,
    @JvmField val address: String,
    @JvmField val frame: Frame,
    @JvmField val strict: Boolean,
) {
    val security: SecuritySettings get() = frame.security

    val endpoint: OutboundProtocol get() = frame.protocol

    /** The outbound as the config builders write it. */
    val outbound: Frame get() = frame

    val settings: XraySettings get() = XraySettings(strict)

    fun forAddress(ip: String): XrayConfig =
        XrayConfig(node, ip, Frame(frame.protocol.at(ip), frame.transport, frame.security, frame.useFragment), strict)

    fun withStrict(strict: Boolean): XrayConfig = XrayConfig(node, address, frame, strict)

    fun withSecurity(security: SecuritySettings): XrayConfig =
        XrayConfig(node, address, Frame(frame.protocol, frame.transport, security, frame.useFragment), strict)
}

/** An Xray instance's options: strict DNS turns UDP cone mode off. */
class XraySettings(@JvmField val coneDisabled: Boolean)
