package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/** The backend's answer to an IP lookup: the address and, when known, the information about it. */
class IpResponseDto(@JvmField val seen: Int, @JvmField val ip: String, @JvmField val information: JsonElement?) {
    /** The information, which carries the country and location fields. */
    val country: JsonElement? get() = information

    companion object {
        fun serializer(): KSerializer<IpResponseDto> = IpResponseDtoSerializer.INSTANCE as KSerializer<IpResponseDto>
    }
}
