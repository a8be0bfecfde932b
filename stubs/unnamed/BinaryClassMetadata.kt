// Stand-ins for kotlin-reflect's reading of compiled Kotlin classes (merged into SharedComponent and TaggedHolder): the metadata
// messages and their containers, JVM member signatures, metadata versions, memoizing storage, finding a compiled class, and
// the constants that annotation arguments become.
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A property's metadata: its flags, which optional parts it has (bit 0x20 a receiver type, 0x40 a receiver type id). */
class PropertyProto(@JvmField val flags: Int, @JvmField val presenceBits: Int, @JvmField val nameIndex: Int) : ExtendableMessage()

/** A function's metadata, with the same presence bits for its receiver as a property's. */
class FunctionProto(@JvmField val flags: Int, @JvmField val presenceBits: Int, @JvmField val nameIndex: Int) : ExtendableMessage()

class ConstructorProto(@JvmField val flags: Int) : ExtendableMessage()

class EnumEntryProto(@JvmField val nameIndex: Int) : ExtendableMessage()

class TypeProto : ExtendableMessage()

class TypeParameterProto : ExtendableMessage()

class ValueParameterProto(@JvmField val flags: Int, @JvmField val nameIndex: Int) : ExtendableMessage()

/** An annotation in metadata: its class's name index and each argument's value by the argument's name index. */
class AnnotationProto(@JvmField val id: Int, @JvmField val arguments: Map<Int, Any?>) : ProtoMessage()

/** The types that a class's members refer to by index. */
class TypeTable(@JvmField val types: List<TypeProto>)

/** The JVM extensions of the metadata messages, by key. */
object JvmExtensions {
    class Key(@JvmField val name: String, @JvmField val repeated: Boolean)

    @JvmField val typeAnnotation = Key("typeAnnotation", true)
    @JvmField val typeParameterAnnotation = Key("typeParameterAnnotation", true)
    @JvmField val propertySignature = Key("propertySignature", false)
    @JvmField val constructorSignature = Key("constructorSignature", false)
    @JvmField val methodSignature = Key("methodSignature", false)
    /** A property's JVM flags: bit 0 marks a field moved out of an interface's companion. */
    @JvmField val flags = Key("flags", false)
}

object ProtoExtensions {
    /** The extension's value, or null when the message does not carry it. */
    @JvmStatic
    fun getExtensionOrNull(message: ExtendableMessage, key: JvmExtensions.Key): Any? = message.extensions[key]
}

/** The flags of metadata messages, each a bit of the flags value. */
object ProtoFlags {
    class BooleanFlag(private val bit: Int) {
        fun get(flags: Int): Boolean = flags and (1 shl bit) != 0
    }

    @JvmField val isConst = BooleanFlag(11)
}

/** A member as the JVM names it: name and descriptor ("f(I)V"), a field as name#descriptor. */
data class MemberSignature(@JvmField val signature: String)

object MemberSignatures {
    @JvmStatic
    fun fromJvm(signature: String): MemberSignature = MemberSignature(signature)
}

object JvmSignatures {
    /** "<init>" and the constructor's descriptor, or null when the metadata has none. */
    @JvmStatic
    fun constructorSignature(proto: ConstructorProto, nameResolver: NameResolver, typeTable: TypeTable): String? {
        val method = proto.getExtension(JvmExtensions.constructorSignature) as JvmPropertySignature.Method? ?: return null
        return "<init>" + nameResolver.getString(method.descIndex)
    }

    /** The method's JVM name (the metadata's own name when the extension has none) and descriptor. */
    @JvmStatic
    fun methodSignature(proto: FunctionProto, nameResolver: NameResolver, typeTable: TypeTable): String? {
        val method = proto.getExtension(JvmExtensions.methodSignature) as JvmPropertySignature.Method? ?: return null
        val name = nameResolver.getString(if (method.nameIndex >= 0) method.nameIndex else proto.nameIndex)
        return name + nameResolver.getString(method.descIndex)
    }

    @JvmStatic
    fun isMovedFromInterfaceCompanion(proto: PropertyProto): Boolean =
        ((proto.getExtension(JvmExtensions.flags) as Int?) ?: 0) and 1 != 0
}

object PropertySignatures {
    /**
     * The field's signature (field), or the synthetic annotations method's (synthetic); with requireHasFieldFlag a
     * property without a field has none.
     */
    @JvmStatic
    fun propertySignature(
        proto: PropertyProto,
        nameResolver: NameResolver,
        typeTable: TypeTable,
        field: Boolean,
        synthetic: Boolean,
        requireHasFieldFlag: Boolean,
    ): MemberSignature? {
        val signature = ProtoExtensions.getExtensionOrNull(proto, JvmExtensions.propertySignature) as JvmPropertySignature? ?: return null
        if (field) {
            val fieldSignature = signature.field
            if (fieldSignature == null && requireHasFieldFlag) return null
            val desc = fieldSignature?.descIndex ?: return null
            val name = if (fieldSignature.nameIndex >= 0) fieldSignature.nameIndex else proto.nameIndex
            return MemberSignature(nameResolver.getString(name) + "#" + nameResolver.getString(desc))
        }
        val method = signature.syntheticMethod
        if (synthetic && method != null) {
            return MemberSignature(nameResolver.getString(method.nameIndex) + nameResolver.getString(method.descIndex))
        }
        return null
    }

    /** propertySignature's defaults form: mask bit 8 leaves field false, bit 16 leaves synthetic false; a field needs its flag. */
    @JvmStatic
    fun defaultPropertySignature(proto: PropertyProto, nameResolver: NameResolver, typeTable: TypeTable, mask: Int): MemberSignature? =
        propertySignature(proto, nameResolver, typeTable, mask and 8 == 0, mask and 16 == 0, true)
}

enum class ProtoClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT }

/** Where a member's metadata sits (a class or a package part), with its name table, type table and source. */
abstract class ProtoContainer(
    @JvmField val nameResolver: NameResolver,
    @JvmField val typeTable: TypeTable,
    @JvmField val source: SourceElement?,
)

class ClassContainer(
    @JvmField val classId: ClassId,
    @JvmField val kind: ProtoClassKind,
    @JvmField val isInner: Boolean,
    @JvmField val outerClass: ClassContainer?,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    source: SourceElement?,
) : ProtoContainer(nameResolver, typeTable, source) {
    override fun toString(): String = "class " + classId.asString()
}

class PackageContainer(
    @JvmField val fqName: FqName,
    nameResolver: NameResolver,
    typeTable: TypeTable,
    source: SourceElement?,
) : ProtoContainer(nameResolver, typeTable, source) {
    override fun toString(): String = "package " + fqName.asString()
}

/** Where a declaration comes from. */
interface SourceElement {
    companion object {
        @JvmField
        val NO_SOURCE: SourceElement = object : SourceElement {}
    }
}

/** The source of an annotation. */
interface AnnotationSource : SourceElement

/** An annotation read by reflection. */
class ReflectAnnotationSource(@JvmField val annotation: Annotation) : AnnotationSource

/** A declaration from a compiled Kotlin class. */
class KotlinClassSource(@JvmField val kotlinClass: KotlinClass?) : SourceElement

/** A declaration from a file's package part: its class (when known), and the facade class of a multi-file part. */
class PackagePartSource(
    @JvmField val knownClass: KotlinClass?,
    @JvmField val className: JvmName,
    @JvmField val facadeClassName: JvmName?,
) : SourceElement {
    /** A JVM class name in internal form ("a/b/CKt"). */
    class JvmName(private val name: String) {
        fun internalName(): String = name
    }

    fun classId(): ClassId {
        val name = className.internalName()
        val slash = name.lastIndexOf('/')
        val packageName = if (slash < 0) FqName.ROOT else FqName(name.substring(0, slash).replace('/', '.'))
        return ClassId(packageName, FqName(name.substring(slash + 1)), false)
    }
}

/** A version of the metadata format, compared part by part. */
open class BinaryVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major != major) return this.major > major
        if (this.minor != minor) return this.minor > minor
        return this.patch >= patch
    }

    override fun toString(): String = "$major.$minor.$patch"
}

/** A class's metadata version; isStrictSemantics marks one that only a compiler of that version or newer reads. */
class MetadataVersion(numbers: IntArray, @JvmField val isStrictSemantics: Boolean) :
    BinaryVersion(numbers.getOrElse(0) { 0 }, numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 }) {
    /** Readable with [current]: the same major version, at most one minor version newer (strict: not newer at all). */
    fun isCompatible(current: MetadataVersion): Boolean {
        if (major != current.major) return false
        return if (isStrictSemantics) !isAtLeast(current.major, current.minor, current.patch + 1) else minor <= current.minor + 1
    }

    companion object {
        /** The version this build's compiler writes. */
        @JvmField
        val INSTANCE = MetadataVersion(intArrayOf(2, 2, 0), false)
    }
}

object ReleaseVersions {
    /** The first metadata version whose properties tell whether they have a field (the unsigned types' release). */
    @JvmField
    val unsignedSupport = BinaryVersion(1, 1, 13)
}

/** A compiled Kotlin class and its metadata header. */
class KotlinClass(@JvmField val klass: Class<*>, @JvmField val header: Header) {
    class Header(@JvmField val metadataVersion: MetadataVersion, @JvmField val kind: Int)
}

object KotlinClassFinders {
    /** The compiled class of [classId] with its kotlin.Metadata header, or null when there is no such Kotlin class. */
    @JvmStatic
    fun findKotlinClass(finder: ClassFinder, classId: ClassId, version: MetadataVersion): KotlinClass? {
        val packageName = classId.packageFqName.asString()
        val binaryName = classId.relativeClassName.asString().replace('.', '$')
        val klass = try {
            Class.forName(if (packageName.isEmpty()) binaryName else "$packageName.$binaryName", false, KotlinClassFinders::class.java.classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val metadata = klass.getAnnotation(Metadata::class.java) ?: return null
        return KotlinClass(klass, KotlinClass.Header(MetadataVersion(metadata.metadataVersion, metadata.extraInt and 8 != 0), metadata.kind))
    }
}

object ClassIdUtils {
    /** The JVM internal name of a class's qualified name ("a/b/C"). */
    @JvmStatic
    fun internalName(fqName: FqName): String = fqName.asString().replace('.', '/')
}

object ReflectClassIds {
    /** The class id of a Java class: its package, and nested classes under their outer class. */
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId {
        val outer = klass.declaringClass
        if (outer != null) return classIdOf(outer).createNestedClassId(JavaClassMapping.create(klass.simpleName))
        return ClassId(FqName(klass.`package`?.name ?: ""), JavaClassMapping.create(klass.simpleName))
    }
}

object JvmAnnotationIds {
    @JvmField
    val repeatable: ClassId = ClassId.topLevel(FqName("java.lang.annotation.Repeatable"))
}

/** The annotations that the loader never reads as annotations: the metadata and the JVM's meta-annotations. */
object SpecialAnnotations {
    @JvmField
    val classIds: Set<ClassId> = setOf(
        "kotlin.Metadata",
        "kotlin.jvm.internal.SourceDebugExtension",
        "java.lang.annotation.Target",
        "java.lang.annotation.Retention",
        "java.lang.annotation.Documented",
    ).mapTo(LinkedHashSet()) { ClassId.topLevel(FqName(it)) }
}

/** A function that computes each argument's value once. */
interface MemoizedFunction : (Any?) -> Any?

/** Makes memoized functions and lookups (one value per key, computed on first use). */
open class StorageManager {
    private object NullValue

    fun createMemoizedFunction(compute: (Any?) -> Any?): MemoizedFunction = object : MemoizedFunction {
        private val values = ConcurrentHashMap<Any, Any>()

        override fun invoke(key: Any?): Any? {
            val value = values.getOrPut(key ?: NullValue) { compute(key) ?: NullValue }
            return if (value === NullValue) null else value
        }
    }

    /** As createMemoizedFunction; null values are kept too. */
    fun createMemoizedLookup(compute: (Any?) -> Any?): MemoizedFunction = createMemoizedFunction(compute)
}

typealias StorageProvider = StorageManager

/** A module of declarations: finds a class by its id. */
interface ModuleRef {
    fun findClass(classId: ClassId): Any?
}

typealias ModuleHandle = ModuleRef

/** kotlin's empty list and collectionSizeOrDefault under the names the loader gives them. */
object NoItems {
    @JvmField
    val INSTANCE: List<Any?> = EmptyList.INSTANCE
}

typealias IterableSizes = CollectionSizes

/** okio's Source, BufferedSource and ByteString under the names the public suffix list reader gives them. */
typealias ByteSource = DataSource
typealias BufferedByteSource = BufferedInput
typealias Bytes = ByteString

/** The annotations of a compiled class's members by signature, its property constants and its annotation parameters' defaults. */
class AnnotationStorage(
    @JvmField val memberAnnotations: Map<MemberSignature, List<Any?>>,
    @JvmField val propertyConstants: Map<MemberSignature, Any?>,
    @JvmField val annotationParametersDefaultValues: Map<MemberSignature, Any?>,
)

/** Picks a constant out of a class's annotation storage: kind 0 an annotation parameter's default, kind 1 a property constant. */
class ConstantSelector(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(storage: Any?, signature: Any?): Any? {
        val annotations = storage as AnnotationStorage
        return if (kind == 0) annotations.annotationParametersDefaultValues[signature] else annotations.propertyConstants[signature]
    }
}

object ConstantLookups {
    @JvmField val ANNOTATION_DEFAULT = ConstantSelector(0)
    @JvmField val PROPERTY_CONSTANT = ConstantSelector(1)
}

/** A constant value of an annotation argument or a const property. */
open class ConstantValue(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean = other is ConstantValue && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()
}

class ByteConstant(value: Byte) : ConstantValue(value)

class ShortConstant(value: Short) : ConstantValue(value)

class IntConstant(value: Int) : ConstantValue(value)

class LongConstant(value: Long) : ConstantValue(value)

object UnsignedTypes {
    /**
     * Whether the type is one of kotlin's unsigned types (UByte, UShort, UInt, ULong): a type of this build names no
     * class (KotlinType carries nothing), so none is.
     */
    @JvmStatic
    fun isUnsignedType(type: KotlinType): Boolean = false
}

/** An unsigned constant, kept in the bits of its signed value. */
class UnsignedValue private constructor(value: Any) : ConstantValue(value) {
    constructor(value: Byte) : this(value as Any)
    constructor(value: Short) : this(value as Any)
    constructor(value: Int) : this(value as Any)
    constructor(value: Long) : this(value as Any)
}

/** An argument that could not be read, with why. */
class ErrorConstant(message: String) : ConstantValue(message)

/** An enum entry: its class and the entry's name. */
class EnumConstant(@JvmField val enumClassId: ClassId, @JvmField val entryName: Identifier) : ConstantValue(entryName)

/** A class literal: the class and how many array dimensions wrap it (String[][]::class has two). */
class ClassLiteral(@JvmField val classId: ClassId, @JvmField val arrayDimensions: Int)

class ClassLiteralHolder(@JvmField val literal: ClassLiteral)

class ClassConstant(holder: ClassLiteralHolder) : ConstantValue(holder)

/** A nested annotation. */
class AnnotationConstant(@JvmField val descriptor: AnnotationDescriptor) : ConstantValue(descriptor)

/** An array argument: its elements and the parameter's type. */
class TypedArrayConstant(values: List<*>, @JvmField val type: Any?) : ConstantValue(values)

object ConstantFactory {
    /** The constant of a plain argument value (numbers, chars, booleans, strings, arrays of them), or null when unsupported. */
    @JvmStatic
    fun createConstant(module: Any?, value: Any?): ConstantValue? = when (value) {
        is Byte -> ByteConstant(value)
        is Short -> ShortConstant(value)
        is Int -> IntConstant(value)
        is Long -> LongConstant(value)
        is Char, is Float, is Double, is Boolean, is String -> ConstantValue(value)
        is ByteArray -> TypedArrayConstant(value.map { ByteConstant(it) }, null)
        is ShortArray -> TypedArrayConstant(value.map { ShortConstant(it) }, null)
        is IntArray -> TypedArrayConstant(value.map { IntConstant(it) }, null)
        is LongArray -> TypedArrayConstant(value.map { LongConstant(it) }, null)
        is CharArray -> TypedArrayConstant(value.map { ConstantValue(it) }, null)
        is FloatArray -> TypedArrayConstant(value.map { ConstantValue(it) }, null)
        is DoubleArray -> TypedArrayConstant(value.map { ConstantValue(it) }, null)
        is BooleanArray -> TypedArrayConstant(value.map { ConstantValue(it) }, null)
        else -> null
    }
}

/** An annotation as the loader read it: its class, its arguments by name and where it came from. */
class LoadedAnnotation(
    @JvmField val annotationClass: Any?,
    @JvmField val arguments: Map<Any?, Any?>,
    @JvmField val source: Any?,
) : AnnotationDescriptor
