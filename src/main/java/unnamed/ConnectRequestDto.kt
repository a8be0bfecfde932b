package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A connect request as the app sends it to the VPN service (the CONNECT intent's REQUEST extra, and
 * the binder's sendRequest): where to, the node types' keys, the rules, the tries, whether traffic
 * stays held when every try fails, and the notification's label. ConnectRequestSerializer writes it.
 */
class ConnectRequestDto(
    @JvmField val target: LocationDto,
    @JvmField val nodeTypes: List<String>,
    @JvmField val options: ListConfig,
    @JvmField val attempts: Int = 3,
    @JvmField val holdTrafficOnFailure: Boolean = false,
    @JvmField val label: String? = null,
) {
    /** The serializer's form: a clear bit of seen gives that optional field its default. */
    constructor(seen: Int, target: LocationDto?, nodeTypes: List<String>?, options: ListConfig?, attempts: Int, holdTrafficOnFailure: Boolean, label: String?) :
        this(
            requireNotNull(target) { "target is missing" },
            requireNotNull(nodeTypes) { "nodeTypes is missing" },
            requireNotNull(options) { "options is missing" },
            if (seen and 8 == 0) 3 else attempts,
            seen and 16 != 0 && holdTrafficOnFailure,
            if (seen and 32 == 0) null else label,
        )

    companion object {
        /** The nodeTypes list's serializer sits at index 1, as the generated serializer reads it. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy { ListSerializer(String.serializer()) }, null, null, null, null)

        fun serializer(): KSerializer<ConnectRequestDto> = ConnectRequestSerializer.INSTANCE as KSerializer<ConnectRequestDto>
    }
}

/** A connect request's target, as the request serializer names its serializer. */
object ConnectTargetSerializer : KSerializer<LocationDto> by LocationDto.serializer()
