package unnamed

/** The phases of a connect try: finding a node, securing the tunnel, checking that traffic flows. */
enum class ConnectPhase { FINDING_NODE, SECURING_TUNNEL, CHECKING_TRAFFIC }

/**
 * A probe that got through the tunnel; each new id is new traffic. publicIp is the address the
 * probe was seen from, when it learned one.
 */
data class ProbeResult(@JvmField val id: String, @JvmField val publicIp: IpLookupResult? = null)
