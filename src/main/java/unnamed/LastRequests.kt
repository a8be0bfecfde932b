package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/* The place of the last connect as the app keeps it (LastRequest), and its serializer. */

class LastRequestCompanion {
    fun serializer(): KSerializer<LastRequest> = LastRequestSerializer
}

/** LastRequest in JSON: {"target": the place}; a record without a target is refused. */
object LastRequestSerializer : KSerializer<LastRequest> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LastRequest") {
        element("target", LastExit.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: LastRequest) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, LastExit.serializer(), value.target)
    }

    override fun deserialize(decoder: Decoder): LastRequest = decoder.decodeStructure(descriptor) {
        var seen = 0
        var target: LastExit? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    target = decodeSerializableElement(descriptor, 0, LastExit.serializer())
                    seen = seen or 1
                }
                else -> throw kotlinx.serialization.SerializationException("unknown element $index")
            }
        }
        LastRequest(seen, target)
    }
}

/** The kept place under the names the connection and its reader give it. */
typealias SavedPlace = LastRequest
typealias RecordData = LastRequest
