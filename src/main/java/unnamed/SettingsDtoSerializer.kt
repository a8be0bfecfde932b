/*
 * Gives SettingsDto a hand-written kotlinx.serialization serializer, reached through
 * SettingsDtoCompanion.serializer(). The descriptor fixes the element order as title, subtitle,
 * enabled. deserialize accepts the elements in any order and gathers them into locals plus a
 * presence mask. serialize always writes title and leaves out subtitle and enabled when they hold
 * their defaults.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class SettingsDtoCompanion {
    fun serializer(): KSerializer<SettingsDto> = SettingsDtoSerializer
}

/**
 * Reads and writes a SettingsDto: "title" is required, "subtitle" and "enabled" may be left out
 * (then "" and false). Each field read sets its bit of the mask the constructor checks.
 */
object SettingsDtoSerializer : KSerializer<SettingsDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SettingsDto") {
        element<String>("title")
        element<String>("subtitle", isOptional = true)
        element<Boolean>("enabled", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): SettingsDto = decoder.decodeStructure(descriptor) {
        // Bits 1, 2 and 4 record title, subtitle and enabled. For example, input holding only
        // title and enabled gives a mask of 1 | 4 = 5.
        var mask = 0
        var title: String? = null
        var subtitle: String? = null
        var enabled = false
        // Reads until DECODE_DONE. Any index outside 0 to 2 throws SerializationException.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { title = decodeStringElement(descriptor, 0); mask = mask or 1 }
                1 -> { subtitle = decodeStringElement(descriptor, 1); mask = mask or 2 }
                2 -> { enabled = decodeBooleanElement(descriptor, 2); mask = mask or 4 }
                else -> throw SerializationException("unknown index $index")
            }
        }
        // The arguments go in the order mask, title, enabled, subtitle, which is not descriptor
        // order. A field that is absent arrives as null or false, with its mask bit clear.
        SettingsDto(mask, title, enabled, subtitle)
    }

    override fun serialize(encoder: Encoder, value: SettingsDto) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.title)
        if (value.subtitle != "") encodeStringElement(descriptor, 1, value.subtitle)
        // enabled is written only when true, so a false value is left out and read back as the
        // local's false.
        if (value.enabled) encodeBooleanElement(descriptor, 2, value.enabled)
    }
}
