package unnamed

object LoadStats {
    /** The servers' mean load (0 to 1); 0 for no servers. */
    @JvmStatic
    fun averageLoad(servers: List<*>): Double {
        if (servers.isEmpty()) return 0.0
        return servers.sumOf { (it as ServerRecord).load } / servers.size
    }
}
