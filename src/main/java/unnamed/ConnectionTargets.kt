package unnamed

/** Where a connection goes: the fastest server, a country, a city or one server. */
interface ConnectionTarget

/** A city, by its id. */
class CityTarget(@JvmField val id: String) : ConnectionTarget {
    override fun equals(other: Any?): Boolean = other is CityTarget && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "City(id=$id)"
}

/** One server, by its id. */
class ServerTarget(@JvmField val id: String) : ConnectionTarget {
    override fun equals(other: Any?): Boolean = other is ServerTarget && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "Server(id=$id)"
}

/** The backend's answer to a device check: the device's id and name, and whether it is banned. */
class DeviceVerification(@JvmField val id: String, @JvmField val name: String?, @JvmField val banned: Boolean) {
    /** The device's id, which the migration keeps as the old device's token id. */
    val token: String get() = id
}

/** The request under the name the channel and the tunnel binder give it. */
typealias RequestSpec = HttpRequest

/** The request under the name the SDK's sources give it. */
typealias MirrorRequest = RequestWrapper
