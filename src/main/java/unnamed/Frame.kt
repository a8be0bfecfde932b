package unnamed

/**
 * An Xray outbound as TunnelConfigFactory chooses it: the protocol, its transport and security,
 * and whether a fragment outbound goes with it. (StateWrapper and an unused frame field of
 * TlsProbeContinuation name it too.)
 */
class Frame(
    @JvmField val protocol: OutboundProtocol,
    @JvmField val transport: OutboundTransport,
    @JvmField val security: SecuritySettings,
    @JvmField val useFragment: Boolean,
)
