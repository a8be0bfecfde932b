package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * A country as the backend lists it: ISO code [key], name [title], note, sort [priority], [enabled] for free users,
 * the number of its servers for the protocols asked ([serverCount]) and whether its servers are under [maintenance].
 */
class CountryRecord(
    val priority: Int,
    val key: String,
    val title: String,
    val description: String,
    val enabled: Boolean,
    val serverCount: Int = 0,
    val maintenance: Boolean = false,
) {
    val code: String get() = key
    val id: String get() = key
    val name: String get() = title
    val label: String get() = description

    /** Plus only: closed to free users. */
    val isPlus: Boolean get() = !enabled
    val isLocked: Boolean get() = !enabled

    /** Under maintenance: the lists of its cities and servers are not fetched (the cities and servers screens' names). */
    val isMarked: Boolean get() = maintenance
    val fresh: Boolean get() = maintenance
}

/** A city as the backend lists it, with the country it lies in and the number of its servers for the protocols asked. */
class ServerLocation(
    @JvmField val id: String,
    @JvmField val name: String,
    val description: String,
    val priority: Int,
    val country: CountryRecord?,
    val serverCount: Int = 0,
) {
    val code: String get() = id

    /** The names the servers screen reads: the city it stands for and its server count. */
    val locale: String get() = id
    val count: Int get() = serverCount
}

/** A VPN server (node) as the backend lists it; its [name] is its id; [load] is its current load (0 to 1). */
class ServerRecord(
    val name: String,
    val type: ServerType?,
    val ipv4: String?,
    val provider: String?,
    val country: String,
    val city: String?,
    val isActive: Boolean,
    val rtt: Double,
    val status: String?,
    val reliability: Double,
    val bandwidth: Double,
    val slot: Long,
    val staked: Long,
    val payoutAddress: String?,
    val payoutChain: String,
    val accessType: AccessType?,
    val countryInfo: CountryRecord?,
    val location: ServerLocation?,
    val load: Double = 0.0,
) {
    val id: String get() = name

    /** The names the catalogue's lists read: the id it is kept under, its city's id, its country and that country's code. */
    val url: String get() = name
    val key: String? get() = city
    val cached: CountryRecord? get() = countryInfo
    val countryCode: String? get() = country.ifEmpty { null }

    /** The record as the servers list shows it: the parser gives it whole, so it is the record itself. */
    fun normalized(): ServerRecord = this
}

/** The protocol a server speaks. */
enum class ServerType(@JvmField val key: String) {
    WIREGUARD("wireguard"),
    AMNEZIA_WG("amneziawg"),
    V2RAY("v2ray"),
    XRAY("xray"),
    HYSTERIA2("hysteria2");

    companion object {
        @JvmField
        val ENTRIES: List<ServerType> = entries
    }
}

/** Who may use a server. */
enum class AccessType(@JvmField val key: String) {
    FREE("free"),
    PLUS("plus");

    companion object {
        @JvmField
        val ENTRIES: List<AccessType> = entries
    }
}

@Serializable
class CacheEntryDto(
    @JvmField val key: String,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val priority: Int? = null,
    @JvmField val enabled: Boolean? = null,
    @JvmField val serverCount: Int? = null,
    @JvmField val maintenance: Boolean? = null,
)

@Serializable
class ServerLocationDto(
    @JvmField val key: String,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val priority: Int? = null,
    @JvmField val endpoint: JsonElement? = null,
    @JvmField val serverCount: Int? = null,
)

@Serializable
class ServerRecordDto(
    @JvmField val name: String,
    @JvmField val type: String? = null,
    @JvmField val ipv4: String? = null,
    @JvmField val provider: String? = null,
    @JvmField val country: String? = null,
    @JvmField val city: String? = null,
    @JvmField val active: Boolean? = null,
    @JvmField val rtt: Double? = null,
    @JvmField val status: String? = null,
    @JvmField val reliability: Double? = null,
    @JvmField val bandwidth: Double? = null,
    @JvmField val slot: Long? = null,
    @JvmField val staked: Long? = null,
    @JvmField val payoutAddress: String? = null,
    @JvmField val payoutChain: String? = null,
    @JvmField val accessType: String? = null,
    @JvmField val endpoint: JsonElement? = null,
    @JvmField val serverInfo: JsonElement? = null,
    @JvmField val load: Double? = null,
)

/** Where an IP address is, as the backend's IP lookup gives it (its "information"). */
@Serializable
class IpCountryDto(
    @kotlinx.serialization.SerialName("city") @JvmField val name: String? = null,
    @kotlinx.serialization.SerialName("country") @JvmField val isoCode: String? = null,
    @kotlinx.serialization.SerialName("country_code") @JvmField val continent: String? = null,
    @kotlinx.serialization.SerialName("isp") @JvmField val org: String? = null,
    @kotlinx.serialization.SerialName("latitude") @JvmField val lat: Double? = null,
    @kotlinx.serialization.SerialName("longitude") @JvmField val lon: Double? = null,
)

/** A mirror as a mirror list gives it: {"type", "endpoint", "available_sni_options"}. */
@Serializable
class MirrorDto(
    @kotlinx.serialization.SerialName("type") @JvmField val kind: String,
    @kotlinx.serialization.SerialName("endpoint") @JvmField val publicKey: String? = null,
    @kotlinx.serialization.SerialName("available_sni_options") @JvmField val urls: JsonElement? = null,
)
