package unnamed

/** The fastest location: the place that names no country, city or server. */
@kotlinx.serialization.Serializable @kotlinx.serialization.SerialName("fastest")
object EmptySelection : LastExit {
    override fun key(): PlaceKey = PlaceKey("fastest", "")

    override fun details(): PlaceInfo = PlaceInfo("Fastest")

    override fun toString(): String = "Fastest"
}

/* The names the catalogue's serializer and the tunnel connection give the fastest place and target. */
typealias FastestType = EmptySelection
typealias AnyPlace = EmptySelection
typealias AnyTarget = EmptyMarker
