package unnamed

/** A country chosen as the exit. */
@kotlinx.serialization.Serializable @kotlinx.serialization.SerialName("country")
data class CountryLocationTarget(@JvmField val countryCode: String, @JvmField val name: String, @JvmField val icon: String?) : LastExit {
    override fun key(): PlaceKey = PlaceKey("country", countryCode)

    override fun details(): PlaceInfo = PlaceInfo(name)

    override fun country(): String = countryCode
}

/** One server chosen as the exit, with its city ([name], [region]), country and protocol. */
@kotlinx.serialization.Serializable @kotlinx.serialization.SerialName("server")
data class ServerLocationTarget(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val region: String,
    @JvmField val countryCode: String,
    @JvmField val protocol: String,
    @JvmField val icon: String?,
) : LastExit {
    override fun key(): PlaceKey = PlaceKey("server", id)

    override fun details(): PlaceInfo = PlaceInfo(name)

    override fun country(): String = countryCode
}

typealias CountryExit = CountryLocationTarget

typealias ServerExit = ServerLocationTarget

/** Where an exit points, as a connection request names it: its kind ("country", "city", "server") and id. */
data class TargetSpec(@JvmField val kind: String, @JvmField val id: String)
