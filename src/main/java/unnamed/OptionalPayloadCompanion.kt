/*
 * Serializes OptionalPayload by hand with kotlinx.serialization, using one optional element,
 * "error", that is read and written through SettingsDto's serializer. Decoding records in a bit
 * mask whether the element was present. Encoding writes the element only when the payload is
 * non-null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Reads an engine answer's "error" object, when there is one, into OptionalPayload. */
class OptionalPayloadCompanion {
    fun serializer(): KSerializer<OptionalPayload> = OptionalPayloadSerializer
}

object OptionalPayloadSerializer : KSerializer<OptionalPayload> {
    @Suppress("UNCHECKED_CAST")
    private val error: KSerializer<SettingsDto>
        get() = SettingsDto.Companion.serializer() as KSerializer<SettingsDto>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.fenvetra.dvpnsdk.engines.internal.OptionalPayload") {
        element("error", error.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): OptionalPayload = decoder.decodeStructure(descriptor) {
        // Bit 0 of mask is set once element 0 is read, so an object without "error" yields
        // OptionalPayload(0, null).
        var mask = 0
        var payload: SettingsDto? = null
        while (true) {
            // Any index other than 0 or DECODE_DONE throws, so an unexpected element stops
            // decoding.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    payload = decodeSerializableElement(descriptor, 0, error)
                    mask = 1
                }
                else -> throw SerializationException("unknown index $index")
            }
        }
        OptionalPayload(mask, payload)
    }

    override fun serialize(encoder: Encoder, value: OptionalPayload) = encoder.encodeStructure(descriptor) {
        val payload = value.payload
        // A null payload writes an empty structure, which decodes back with mask 0.
        if (payload != null) encodeSerializableElement(descriptor, 0, error, payload)
    }
}
