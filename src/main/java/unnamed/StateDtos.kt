package unnamed

import kotlinx.serialization.Serializable

/** A connection target as sent: type fastest, country, city or server, and the id for the last three. */
@Serializable
data class LocationDto(@JvmField val type: String, @JvmField val value: String?)

/** A hop as sent: the server, its protocol's tag and where it is. */
@Serializable
data class HopDto(
    @JvmField val serverId: String,
    @JvmField val serverName: String,
    @JvmField val protocol: String,
    @JvmField val countryName: String?,
    @JvmField val countryCode: String?,
    @JvmField val city: String?,
    @JvmField val load: Double,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
)

/** A failure as sent: its type, noTraffic's recoverable flag, and an engine failure's message. */
@Serializable
data class ErrorDto(
    @JvmField val type: String,
    @JvmField val recoverable: Boolean = false,
    @JvmField val message: String? = null,
) {
    /** ConnectionStateCodec's form: bits 1 and 2 of mask take recoverable's and message's defaults. */
    constructor(type: String, recoverable: Boolean, message: String?, mask: Int) :
        this(type, mask and 2 == 0 && recoverable, if (mask and 4 == 0) message else null)
}

/** A kept tunnel as stored: its start request (ConfigCodec's envelope), its label and its hop. */
@Serializable
data class StoredSessionDto(@JvmField val config: String, @JvmField val label: String, @JvmField val hop: HopDto)
