// Stand-ins for kotlin-reflect's reading of a compiled class's kotlin.Metadata header (ReadKotlinClassHeaderAnnotationVisitor,
// its argument visitors, KotlinClassHeader and its Kind, ReflectKotlinClass, ReflectClassStructure.processAnnotation and the
// JvmAnnotationNames it matches); AppUtils.readMetadata drives them.
package unnamed

/** The kinds of class a header describes (kotlin.Metadata's k). */
enum class HeaderKind(@JvmField val id: Int) {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    companion object {
        @JvmStatic
        fun getById(id: Int): HeaderKind = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}

/** A class's header: data1 = the metadata (d1), data2 = its strings (d2). */
class ClassHeader(
    @JvmField val kind: HeaderKind,
    @JvmField val metadataVersion: MetadataVersion,
    @JvmField val data1: Array<String>?,
    @JvmField val incompatibleData: Array<String>?,
    @JvmField val data2: Array<String>?,
    @JvmField val extraString: String?,
    @JvmField val extraInt: Int,
)

/** A compiled Kotlin class with its header. */
class KotlinClassHolder(@JvmField val kClass: Class<*>, @JvmField val header: ClassHeader) {
    override fun toString(): String = "KotlinClassHolder: " + kClass.name
}

/** Takes an annotation's arguments one by one (arrays whole), then visitEnd. */
interface ArgumentVisitor {
    fun visit(name: String, value: Any?)

    fun visitEnd() {}
}

/** What the header's arguments were read as. */
class MetadataHeaderReader {
    @JvmField var metadataVersion: IntArray? = null
    @JvmField var extraString: String? = null
    @JvmField var extraInt: Int = 0
    @JvmField var data: Array<String>? = null
    @JvmField var strings: Array<String>? = null
    @JvmField var incompatibleData: Array<String>? = null
    @JvmField var headerKind: HeaderKind? = null
    @JvmField var serializedIrFields: Array<String>? = null

    companion object {
        /** Headers in the annotations that came before kotlin.Metadata are read unless this system property is "true". */
        @JvmField
        val IGNORE_OLD_METADATA: Boolean = "true" == System.getProperty("kotlin.ignore.old.metadata")

        /** The annotations that came before kotlin.Metadata, and the kind each one marks. */
        @JvmField
        val HEADER_KINDS: Map<ClassId, HeaderKind> = mapOf(
            "KotlinClass" to HeaderKind.CLASS,
            "KotlinFileFacade" to HeaderKind.FILE_FACADE,
            "KotlinMultifileClass" to HeaderKind.MULTIFILE_CLASS,
            "KotlinMultifileClassPart" to HeaderKind.MULTIFILE_CLASS_PART,
            "KotlinSyntheticClass" to HeaderKind.SYNTHETIC_CLASS,
        ).mapKeys { ClassId.topLevel(FqName("kotlin.jvm.internal." + it.key)) }
    }
}

/** Reads kotlin.Metadata's arguments (kind 0) or an old header annotation's (kind 1) into the reader. */
class HeaderArgumentVisitor(private val reader: MetadataHeaderReader, private val kind: Byte) : ArgumentVisitor {
    @Suppress("UNCHECKED_CAST")
    override fun visit(name: String, value: Any?) {
        if (kind.toInt() == 0) {
            when (name) {
                "k" -> if (value is Int) reader.headerKind = HeaderKind.getById(value)
                "mv" -> if (value is IntArray) reader.metadataVersion = value
                "xs" -> if (value is String && value.isNotEmpty()) reader.extraString = value
                "xi" -> if (value is Int) reader.extraInt = value
                "d1" -> if (value is Array<*>) reader.data = value as Array<String>
                "d2" -> if (value is Array<*>) reader.strings = value as Array<String>
            }
        } else {
            when (name) {
                "version" -> if (value is IntArray) reader.metadataVersion = value
                "data" -> if (value is Array<*>) reader.data = value as Array<String>
                "strings" -> if (value is Array<*>) reader.strings = value as Array<String>
            }
        }
    }
}

/** Reads kotlin.jvm.internal.SerializedIr's b (the serialized IR, kept for the header). */
class SerializedIrVisitor(private val reader: MetadataHeaderReader) : ArgumentVisitor {
    @Suppress("UNCHECKED_CAST")
    override fun visit(name: String, value: Any?) {
        if (name == "b" && value is Array<*>) reader.serializedIrFields = value as Array<String>
    }
}

object JvmAnnotationNames {
    @JvmField val METADATA = FqName("kotlin.Metadata")
    @JvmField val SERIALIZED_IR = FqName("kotlin.jvm.internal.SerializedIr")
}

object ReflectClassStructure {
    /** Hands each of the annotation's arguments (its declared methods' values) to the visitor, then ends it. */
    @JvmStatic
    fun processAnnotation(visitor: ArgumentVisitor, annotation: Annotation, annotationType: Class<*>) {
        for (method in annotationType.declaredMethods) {
            val value = try {
                method.invoke(annotation)
            } catch (e: IllegalAccessException) {
                continue
            }
            visitor.visit(method.name, value)
        }
        visitor.visitEnd()
    }
}
