package unnamed

/** An IPv4 network: the address as a big-endian int and its prefix length (0 to 32). */
data class IpNetwork(@JvmField val address: Int, @JvmField val prefix: Int) {
    private val mask: Int get() = if (prefix == 0) 0 else -1 shl (32 - prefix)

    operator fun contains(ip: Int): Boolean = (ip and mask) == (address and mask)

    companion object {
        /** 0.0.0.0/0: every address. */
        @JvmField
        val ALL = IpNetwork(0, 0)
    }
}
