// Stand-in for kotlinx.serialization's EnumDescriptor (internal to the library): an enum's descriptor, one object
// element per entry, added in order with addElement.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)
class EnumTypeDescriptor(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)

    /**
     * isOptional is ignored and isElementOptional is always false, where the library keeps each
     * element's flag.
     */
    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
    }

    override val kind: SerialKind get() = SerialKind.ENUM

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor(serialName + "." + names[index], StructureKind.OBJECT)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun isElementOptional(index: Int): Boolean = false
}
