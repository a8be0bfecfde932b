package unnamed

/**
 * Kind 17: the routes that cover every IPv4 address outside IpAddressRanges.privateRanges, for
 * systems that cannot exclude a route.
 */
class DefaultNetworksFactory(@JvmField val kind: Byte) : () -> List<IpNetwork> {
    override fun invoke(): List<IpNetwork> {
        var networks = listOf(IpNetwork.ALL)
        for (excluded in IpAddressRanges.privateRanges) {
            excluded as IpNetwork
            networks = networks.flatMap { subtract(it, excluded) }
        }
        return networks
    }

    /** network less excluded, as the halves that do not overlap it. */
    private fun subtract(network: IpNetwork, excluded: IpNetwork): List<IpNetwork> {
        if (excluded.prefix <= network.prefix) {
            return if (network.address in excluded) emptyList() else listOf(network)
        }
        if (excluded.address !in network) return listOf(network)
        val prefix = network.prefix + 1
        val low = IpNetwork(network.address, prefix)
        val high = IpNetwork(network.address or (1 shl (32 - prefix)), prefix)
        return subtract(low, excluded) + subtract(high, excluded)
    }
}
