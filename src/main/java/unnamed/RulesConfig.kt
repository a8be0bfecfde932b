package unnamed

/**
 * A connection's routing rules: the allowed addresses (mode), two switches, and the apps that are
 * included in or excluded from the tunnel. IpAddressRanges turns them into the TUN's routes.
 * policy filters the routes: with it, allowed addresses in private ranges bypass the tunnel.
 */
data class RulesConfig(
    @JvmField val mode: List<String> = emptyList(),
    @JvmField val option: Boolean = false,
    @JvmField val policy: Boolean = false,
    @JvmField val included: Set<String>? = null,
    @JvmField val excluded: Set<String>? = null,
)

typealias RuleOptions = RulesConfig
