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

/** An IP lookup's answer: the address and where it is. */
class IpLookupResult(@JvmField val ip: String, @JvmField val info: IpInformation) {
    override fun equals(other: Any?): Boolean = other is IpLookupResult && other.ip == ip && other.info == info

    override fun hashCode(): Int = ip.hashCode() * 31 + info.hashCode()

    override fun toString(): String = "IpLookupResult(ip=<redacted>, info=$info)"
}

/** The backend's answer to a device check: the device's id and name. */
class DeviceVerification(@JvmField val id: String, @JvmField val name: String?)

/** The request under the name the channel and the tunnel binder give it. */
typealias RequestSpec = HttpRequest

/** The request under the name the SDK's sources give it. */
typealias MirrorRequest = RequestWrapper
