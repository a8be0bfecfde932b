package unnamed

/**
 * A connect request as the VPN service keeps it: where to connect, the node types allowed, the
 * routing rules, how many tries (at least 3 are made), whether traffic stays blocked when every
 * try fails, and the label the notification shows.
 */
data class ServerSettings(
    @JvmField val selection: ConnectionTarget,
    @JvmField val protocols: List<ConnectionProtocol>,
    @JvmField val rules: RulesConfig,
    @JvmField val tries: Int,
    @JvmField val blockOnFailure: Boolean,
    @JvmField val label: String?,
)
