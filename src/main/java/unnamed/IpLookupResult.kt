package unnamed

/** An IP lookup's answer: the address and where it is. */
class IpLookupResult(@JvmField val ip: String, @JvmField val info: IpInformation) {
    override fun equals(other: Any?): Boolean = other is IpLookupResult && other.ip == ip && other.info == info

    override fun hashCode(): Int = ip.hashCode() * 31 + info.hashCode()

    override fun toString(): String = "IpLookupResult(ip=<redacted>, info=$info)"
}
