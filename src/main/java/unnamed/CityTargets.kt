/*
 * Serializes and deserializes a CityLocationTarget as a five-string structure named "city".
 * Encoding writes the fields by their descriptor index. Decoding collects them in whatever order
 * the decoder reports, then hands the constructor both the values and a bitmask of which indices
 * arrived.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

typealias CityExit = CityLocationTarget

class CityCompanion {
    fun serializer(): KSerializer<CityLocationTarget> = CitySerializer
}

/** The serial form of a city exit: its five fields, all required. */
object CitySerializer : KSerializer<CityLocationTarget> {
    /**
     * Element order fixes the indices: id 0, name 1, state 2, country 3, postalCode 4. Both
     * serialize and the fields array in deserialize rely on this order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("city") {
        element<String>("id")
        element<String>("name")
        element<String>("state")
        element<String>("country")
        element<String>("postalCode")
    }

    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: CityLocationTarget) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.name)
        encodeStringElement(descriptor, 2, value.state)
        encodeStringElement(descriptor, 3, value.country)
        encodeStringElement(descriptor, 4, value.postalCode)
    }

    override fun deserialize(decoder: Decoder): CityLocationTarget = decoder.decodeStructure(descriptor) {
        val fields = arrayOfNulls<String>(5)
        var seen = 0
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            fields[index] = decodeStringElement(descriptor, index)
            // Each decoded index sets its own bit: with only id and country read, seen is 1 | 8 =
            // 9, and all five give 31. Fields that were never read stay null in the array.
            seen = seen or (1 shl index)
        }
        CityLocationTarget(seen, fields[0], fields[1], fields[2], fields[3], fields[4])
    }
}
