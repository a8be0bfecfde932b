// Stand-ins for kotlin-reflect's visitors of a compiled class's annotations (TaggedHolder's visitor kinds and the loader's
// argument visitor), the member walk that fills a class's annotation storage, the reflective walk over one annotation, and
// the lookups that end in a not-found class (TaggedHolder's kind 16).
package unnamed

import java.lang.reflect.Array as JavaArray
import java.lang.reflect.Method

/** Visits the annotations of one member. */
interface AnnotationVisitor {
    fun visitAnnotation(classId: ClassId, source: AnnotationSource): AnnotationArgumentVisitor?

    fun visitEnd()
}

/** Visits the arguments of one annotation, by name. */
interface AnnotationArgumentVisitor {
    fun visit(name: Identifier, value: Any?)

    fun visitClassLiteral(name: Identifier, literal: ClassLiteral)

    fun visitEnum(name: Identifier, enumClassId: ClassId, entryName: Identifier)

    fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor?

    fun visitNestedAnnotation(classId: ClassId, name: Identifier): AnnotationArgumentVisitor?

    fun visitEnd()
}

/** Visits the elements of one array argument. */
interface AnnotationArrayArgumentVisitor {
    fun visitElement(value: Any?)

    fun visitEnumElement(classId: ClassId, entryName: Identifier)

    fun visitClassLiteralElement(literal: ClassLiteral)

    fun visitAnnotationElement(classId: ClassId): AnnotationArgumentVisitor?

    fun visitEnd()
}

/**
 * The loader's visitor of one annotation (kind 0): collects the arguments, and at the end adds the annotation to
 * [collected], unless it is the implicit container of a repeated annotation (whose annotations were added one by one).
 */
class LoaderArgumentVisitor(@JvmField val kind: Int) : AnnotationArgumentVisitor {
    @JvmField var annotationLoader: Any? = null
    @JvmField var annotationClass: Any? = null
    @JvmField var targetClassId: Any? = null
    @JvmField var collected: Any? = null
    @JvmField var source: Any? = null
    @JvmField var parent: Any? = null
    @JvmField var arguments: Any? = null

    private val loader: AnnotationLoader
        get() = annotationLoader as AnnotationLoader

    @Suppress("UNCHECKED_CAST")
    private val argumentMap: HashMap<Any?, Any?>
        get() = arguments as HashMap<Any?, Any?>

    override fun visit(name: Identifier, value: Any?) {
        argumentMap[name] = ConstantFactory.createConstant(loader.constantModule, value)
            ?: ErrorConstant("Unsupported annotation argument: $name")
    }

    override fun visitClassLiteral(name: Identifier, literal: ClassLiteral) {
        argumentMap[name] = ClassConstant(ClassLiteralHolder(literal))
    }

    override fun visitEnum(name: Identifier, enumClassId: ClassId, entryName: Identifier) {
        argumentMap[name] = EnumConstant(enumClassId, entryName)
    }

    override fun visitArray(name: Identifier): AnnotationArrayArgumentVisitor = TaggedHolder(loader, name, this)

    override fun visitNestedAnnotation(classId: ClassId, name: Identifier): AnnotationArgumentVisitor {
        val list = ArrayList<Any?>()
        val nested = loader.loadAnnotation(classId, SourceElement.NO_SOURCE, list)
        return object : AnnotationArgumentVisitor by nested {
            override fun visitEnd() {
                nested.visitEnd()
                argumentMap[name] = AnnotationConstant(list.single() as AnnotationDescriptor)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun visitEnd() {
        if (loader.isImplicitRepeatableContainer(targetClassId as ClassId)) {
            return
        }
        (collected as MutableList<Any?>).add(LoadedAnnotation(annotationClass, argumentMap, source))
    }
}

/** Computes for its owner (kind 0: a SharedComponent loader) the annotation storage of a compiled class, by visiting its members. */
class LoaderFunction(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val klass = (arg as KotlinClass).klass
        val state = SharedState(owner, HashMap<Any?, Any?>())
        for (method in klass.declaredMethods) {
            visitMember(state, MemberSignature(method.name + JvmDescriptors.of(method)), method.declaredAnnotations, method.parameterAnnotations)
        }
        for (constructor in klass.declaredConstructors) {
            val descriptor = constructor.parameterTypes.joinToString("", "(", ")V") { JvmDescriptors.of(it) }
            visitMember(state, MemberSignature("<init>$descriptor"), constructor.declaredAnnotations, constructor.parameterAnnotations)
        }
        for (field in klass.declaredFields) {
            visitMember(state, MemberSignature(field.name + "#" + JvmDescriptors.of(field.type)), field.declaredAnnotations, emptyArray())
        }
        @Suppress("UNCHECKED_CAST")
        return AnnotationStorage(state.entries as Map<MemberSignature, List<Any?>>, emptyMap(), emptyMap())
    }

    private fun visitMember(state: SharedState, signature: MemberSignature, annotations: Array<Annotation>, parameters: Array<Array<Annotation>>) {
        val visitor = TaggedHolder(state, signature)
        for (annotation in annotations) {
            val type = annotation.annotationClass.java
            visitor.visitAnnotation(ReflectClassIds.classIdOf(type), ReflectAnnotationSource(annotation))
                ?.let { SupportFunctions.processAnnotation(it, annotation, type) }
        }
        for ((index, parameterAnnotations) in parameters.withIndex()) {
            for (annotation in parameterAnnotations) {
                val type = annotation.annotationClass.java
                visitor.visitParameterAnnotation(index, ReflectClassIds.classIdOf(type), ReflectAnnotationSource(annotation))
                    ?.let { SupportFunctions.processAnnotation(it, annotation, type) }
            }
        }
        visitor.visitEnd()
    }
}

/** JVM type descriptors ("I", "Ljava/lang/String;", "[J") and method descriptors. */
object JvmDescriptors {
    @JvmStatic
    fun of(type: Class<*>): String = when {
        type == Void.TYPE -> "V"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        type.isArray -> "[" + of(type.componentType)
        else -> "L" + type.name.replace('.', '/') + ";"
    }

    @JvmStatic
    fun of(method: Method): String = method.parameterTypes.joinToString("", "(", ")") { of(it) } + of(method.returnType)
}

/** A class literal of a Java class: arrays count their dimensions around the element class. */
private fun classLiteralOf(type: Class<*>): ClassLiteral {
    var element = type
    var dimensions = 0
    while (element.isArray) {
        element = element.componentType
        dimensions++
    }
    return ClassLiteral(ReflectClassIds.classIdOf(element), dimensions)
}

/** Merged holder: kotlin's failure result, and the reflective walk over one annotation's arguments. */
object SupportFunctions {
    /** kotlin's Result failure value (what ResultBox holds for a failed result). */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = FailureHolder(exception)

    /** Hands each argument of [annotation] (an instance of [annotationClass]) to [visitor], then ends it. */
    @JvmStatic
    fun processAnnotation(visitor: AnnotationArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            val value = method.invoke(annotation) ?: continue
            processArgument(visitor, JavaClassMapping.create(method.name), value)
        }
        visitor.visitEnd()
    }

    private fun processArgument(visitor: AnnotationArgumentVisitor, name: Identifier, value: Any) {
        val type = value.javaClass
        when {
            value is Enum<*> -> visitor.visitEnum(name, ReflectClassIds.classIdOf(value.declaringJavaClass), JavaClassMapping.create(value.name))
            value is Annotation -> {
                val nestedClass = value.annotationClass.java
                visitor.visitNestedAnnotation(ReflectClassIds.classIdOf(nestedClass), name)?.let { processAnnotation(it, value, nestedClass) }
            }
            value is Class<*> -> visitor.visitClassLiteral(name, classLiteralOf(value))
            type.isArray && !type.componentType.isPrimitive -> {
                val elements = visitor.visitArray(name) ?: return
                for (i in 0 until JavaArray.getLength(value)) {
                    val element = JavaArray.get(value, i)
                    when (element) {
                        is Enum<*> -> elements.visitEnumElement(ReflectClassIds.classIdOf(element.declaringJavaClass), JavaClassMapping.create(element.name))
                        is Class<*> -> elements.visitClassLiteralElement(classLiteralOf(element))
                        is Annotation -> {
                            val nestedClass = element.annotationClass.java
                            elements.visitAnnotationElement(ReflectClassIds.classIdOf(nestedClass))?.let { processAnnotation(it, element, nestedClass) }
                        }
                        else -> elements.visitElement(element)
                    }
                }
                elements.visitEnd()
            }
            else -> visitor.visit(name, value)
        }
    }
}

/**
 * State shared by the visitors of one class (the loader and the annotation lists by member signature), and Koin's
 * property registry of a Koin instance (TaggedHolder's default kind), whose properties sit in [entries].
 */
class SharedState(@JvmField val loader: Any?, @JvmField val entries: Any?) {
    constructor(owner: TaggedHolder) : this(owner, HashMap<Any?, Any?>())
}

/** The classes that no module has stand in as not-found classes (TaggedHolder's kind 16). */
typealias MissingClasses = TaggedHolder

object ModuleLookups {
    /** The class across the module's dependencies, or a not-found class with no type parameters at each nesting level. */
    @JvmStatic
    fun findClassAcrossModules(module: ModuleRef, classId: ClassId, missing: MissingClasses): Any? {
        module.findClass(classId)?.let { return it }
        val counts = generateSequence(classId) { it.outerClassId() }.map { 0 }.toList()
        return missing.getNotFoundClass(classId, counts)
    }

    @JvmStatic
    fun sourceOf(stream: java.io.InputStream): ByteSource = InputStreamSource(stream, TimeoutPolicy())
}

/** Reads annotations stored in metadata (type and type-parameter annotations). */
class AnnotationReader(@JvmField val module: ModuleRef, @JvmField val missingClasses: MissingClasses) {
    fun read(annotation: AnnotationProto, nameResolver: NameResolver): AnnotationDescriptor {
        val classId = ClassId.fromString(nameResolver.getQualifiedClassName(annotation.id))
        val arguments = LinkedHashMap<Any?, Any?>()
        for ((nameIndex, value) in annotation.arguments) {
            val name = JavaClassMapping.create(nameResolver.getString(nameIndex))
            arguments[name] = ConstantFactory.createConstant(module, value) ?: ErrorConstant("Unsupported annotation argument: $name")
        }
        return LoadedAnnotation(ModuleLookups.findClassAcrossModules(module, classId, missingClasses), arguments, SourceElement.NO_SOURCE)
    }
}
