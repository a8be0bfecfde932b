package unnamed

/** A special-purpose IPv4 range and what it is for ("loopback (127/8)"). */
data class IpRange(@JvmField val network: IpNetwork, @JvmField val description: String)
