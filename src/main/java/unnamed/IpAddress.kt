package unnamed

/** An IPv4 interface address (as an int, 10.0.0.1 = 0x0A000001) with its prefix length. */
data class IpAddress(@JvmField val address: Int, @JvmField val prefix: Int)
