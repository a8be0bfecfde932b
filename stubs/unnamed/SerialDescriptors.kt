// Stand-ins for kotlinx.serialization's descriptor building under merged names: a class descriptor's element builder, the
// descriptor built from it, and the lazy enum descriptor of an enum serializer (kind 26).
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** The elements of a descriptor being built: names, descriptors, annotations and which are optional. */
class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField val elementNames: MutableList<String> = ArrayList()
    @JvmField val elementDescriptors: MutableList<SerialDescriptor> = ArrayList()
    @JvmField val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    @JvmField val elementOptionality: MutableList<Boolean> = ArrayList()
    @JvmField var annotations: List<Annotation> = emptyList()

    fun element(name: String, descriptor: SerialDescriptor, annotations: List<Annotation> = emptyList(), isOptional: Boolean = false) {
        require(name !in elementNames) { "Element with name '$name' is already registered in $serialName" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionality.add(isOptional)
    }
}

/** A descriptor of the builder's elements. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class DescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    @JvmField val typeParameters: List<SerialDescriptor>,
    builder: DescriptorBuilder,
) : SerialDescriptor {
    private val names = builder.elementNames.toList()
    private val descriptors = builder.elementDescriptors.toList()
    private val elementAnnotations = builder.elementAnnotations.toList()
    private val optional = builder.elementOptionality.toList()

    override val annotations: List<Annotation> = builder.annotations

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it < 0) kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME else it }

    override fun getElementDescriptor(index: Int): SerialDescriptor = descriptors[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * kotlinx's SerialDescriptorImpl also compares type parameters and each element descriptor's
     * serialName and kind; this compares only serialName and element names.
     */
    override fun equals(other: Any?): Boolean = other is DescriptorImpl && other.serialName == serialName && other.names == names

    override fun hashCode(): Int = serialName.hashCode() * 31 + names.hashCode()

    /**
     * kotlinx lists each element as "name: element serialName"; this lists the names alone.
     */
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}

/** The lazy descriptor of a serializer (kind 26: an enum serializer's, one object element per entry). */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DescriptorSupplier(private val serializer: MessageSerializer, private val serialName: String, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val builder = DescriptorBuilder(serialName)
        for (value in serializer.data as Array<*>) {
            val name = (value as Enum<*>).name
            builder.element(name, buildSerialDescriptor("$serialName.$name", StructureKind.OBJECT))
        }
        return DescriptorImpl(serialName, SerialKind.ENUM, builder.elementNames.size, emptyList(), builder)
    }
}
