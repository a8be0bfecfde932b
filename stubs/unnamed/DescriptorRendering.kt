// Stand-in for kotlin-reflect's DescriptorRendererImpl and the descriptor types it renders, as ApiClient's renderer role
// calls them: the renderer and its options, function, constructor, accessor, type-alias, type-parameter and receiver
// descriptors, the visitor's copy-builder calls, package scopes and the supertype walk. Class kinds and modalities are
// the tree's 1-based ordinals (kind: 1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation, 6 object;
// modality: 1 final, 2 sealed, 3 open, 4 abstract).
package unnamed

import java.util.EnumSet
import kotlin.reflect.KProperty1

/** Which modifiers the renderer writes. */
enum class RendererModifier { VISIBILITY, MODALITY, OVERRIDE, ANNOTATIONS, INNER, MEMBER_KIND, DATA, INLINE, FUN, VALUE }

/** How a property accessor is written: PRETTY "getter for x", DEBUG the whole function, NONE nothing. */
enum class AccessorKind { PRETTY, DEBUG, NONE }

/** Annotation use-site targets the renderer prefixes to an annotation. */
enum class Renderer(@JvmField val renderName: String) { RECEIVER("receiver") }

/** One option of the renderer (its name); the value sits in an [OptionValue]. */
class OptionProperty(@JvmField val name: String) {
    override fun toString(): String = name
}

/** A renderer option's current value. */
class OptionValue(@JvmField var value: Any?)

/** The renderer's options, under the names its callers read. */
class RenderingOptions {
    @JvmField val debugMode = OptionValue(false)
    @JvmField val verbose = OptionValue(false)
    @JvmField val modifiers = OptionValue(EnumSet.allOf(RendererModifier::class.java))
    @JvmField val showCompanionOf = OptionValue(false)
    @JvmField val renderPrimaryConstructor = OptionValue(false)
    @JvmField val renderSupertypes = OptionValue(false)
    @JvmField val renderVisibility = OptionValue(true)
    @JvmField val renderSecondaryKeyword = OptionValue(true)
    @JvmField val renderTypeParams = OptionValue(true)
    @JvmField val renderFunctionReceiver = OptionValue(true)
    @JvmField val renderFunctionPrefix = OptionValue(false)
    @JvmField val renderOverride = OptionValue(true)
    @JvmField val renderInherited = OptionValue(false)
    @JvmField val renderUnitReturn = OptionValue(false)
    @JvmField val renderDefaultReturnType = OptionValue(true)
    @JvmField val accessorKind = OptionValue(AccessorKind.PRETTY)

    fun isDebug(): Boolean = debugMode.value as Boolean

    companion object {
        /** The options by their index in the original list (read only to force their property objects). */
        @JvmField
        val PROPERTIES: Array<OptionProperty> = Array(40) { OptionProperty("option$it") }
    }
}

/** Something that can be written with annotations in front of it. */
interface AnnotationRef

interface Annotations

/** A declaration with value parameters (a constructor or a function). */
interface Declaration {
    fun getValueParameters(): List<ValueParameter>
}

interface DeclarationDescriptor {
    fun getOriginal(): DeclarationDescriptor
}

/** A type parameter: its name and upper bounds (the first is written inline, the rest in a where clause). */
open class TypeParameter(@JvmField val name: JavaClassMapping, @JvmField val upperBounds: List<AbstractKotlinType>) {
    override fun toString(): String = name.asString()
}

/** An extension receiver: its name and type. */
class ReceiverParameter(private val name: JavaClassMapping, private val type: AbstractKotlinType) {
    fun getName(): JavaClassMapping = name
    fun getType(): AbstractKotlinType = type
}

class ConstructorDescriptor(
    @JvmField val isPrimary: Boolean,
    private val constructedClass: KotlinType,
    private val visibility: Visibility,
    private val typeParameters: List<TypeParameter>,
    private val valueParameters: List<ValueParameter>,
) : Declaration {
    fun getConstructedClass(): KotlinType = constructedClass
    fun getContainingDeclaration(): KotlinType = constructedClass
    fun getVisibility(): Visibility = visibility
    fun getTypeParameters(): List<TypeParameter> = typeParameters
    override fun getValueParameters(): List<ValueParameter> = valueParameters
    fun hasSynthesizedParameterNames(): Boolean = false
}

/** A function descriptor as the renderer reads it. */
interface TypeDescriptor : ClassDescriptor {
    override fun getName(): JavaClassMapping
    fun getModifiers(): List<Any?>
    fun getVisibility(): Visibility
    fun getModality(): Int
    fun getOverriddenDescriptors(): Collection<TypeDescriptor>
    fun getExtensionReceiverParameter(): ReceiverParameter?
    fun getReturnType(): AbstractKotlinType?
    fun getTypeParameters(): List<TypeParameter>
    fun getValueParameters(): List<ValueParameter>
    fun hasSynthesizedParameterNames(): Boolean
    fun isHiddenToOvercomeSignatureClash(): Boolean
    fun isHiddenForResolutionEverywhereBesideSupercalls(): Boolean
    fun isInfix(): Boolean
    fun isInline(): Boolean
    fun isOperator(): Boolean
    fun isSuspend(): Boolean
    fun isTailrec(): Boolean
}

/** A function descriptor under construction: build() gives the descriptor itself. */
interface TypeDescriptorBuilder : TypeDescriptor

/** A property accessor: a function whose target is the property it reads or writes. */
abstract class ModuleDescriptorAlias(@JvmField val target: Any?) : TypeDescriptor

abstract class PropertyGetter(target: Any?) : ModuleDescriptorAlias(target)

/** A value parameter of a property setter, written by its property's name. */
class ValueParamAccessor(@JvmField val name: JavaClassMapping) {
    override fun toString(): String = name.asString()
}

/** A package as seen from a module. */
class PackageView(@JvmField val module: Any?, @JvmField val fqName: FqName)

class TypeAlias(
    @JvmField val name: JavaClassMapping,
    @JvmField val visibility: Visibility,
    private val typeParameters: List<TypeParameter>,
    private val underlyingType: AbstractKotlinType,
) {
    fun getDeclaredTypeParameters(): List<TypeParameter> = typeParameters
    fun getUnderlyingType(): AbstractKotlinType = underlyingType
}

/** The descriptor visitor's copy-builder calls: each sets one part of the copy and returns the builder. */
interface DescriptorVisitor {
    fun getSelf(): DescriptorVisitor
    fun withReceiver(container: DeclarationContainer): DescriptorVisitor
    fun withName(name: JavaClassMapping): DescriptorVisitor
    fun withIndex(index: Int): DescriptorVisitor
    fun identity(): DescriptorVisitor
    fun withList(list: List<*>): DescriptorVisitor
    fun withFlags(bitMask: Int): DescriptorVisitor
    fun withReceiverParam(parameter: ReceiverParameter?): DescriptorVisitor
    fun withDefault(): DescriptorVisitor
    fun withEmpty(): DescriptorVisitor
    fun withNone(): DescriptorVisitor
    fun withAnnotations(annotations: Annotations): DescriptorVisitor
    fun withVisibility(visibility: Visibility): DescriptorVisitor
    fun withNothing(): DescriptorVisitor
    fun withSelf(): DescriptorVisitor
    fun withType(kotlinType: AbstractKotlinType): DescriptorVisitor
}

/** The copy builder's end: the built function descriptor. */
interface Builder {
    fun build(): TypeDescriptor
}

/** A scope that finds a classifier by its class id (null when it has none). */
interface ClassifierFinder {
    fun findClassifier(ref: ClassId): ClassifierRef?
}

/** The neighbours of a node in a depth-first walk (a class's supertype classifiers). */
interface SupertypeNeighbors {
    fun collectClassifiers(type: Any?): Iterable<*>
}

/** A member of a package's scope list; an [ImportScope] wraps a scope to search. */
interface ScopeMember

class ImportScope(@JvmField val scope: ClassifierFinder) : ScopeMember

/** Collects the scopes of a package into a list. */
fun interface ScopeProvider {
    fun collect(fqName: FqName, into: MutableCollection<ScopeMember>)
}

/** What the supertype walk keeps of a class (null: skip it). */
interface CollectedClassifier

fun interface ClassifierCollector {
    fun collect(klass: KotlinType): CollectedClassifier?
}

/** A map computed on first read; toString lists its keys. */
class LazyMap(@JvmField val delegate: Lazy<Map<Any?, Any?>>) {
    val map: Map<Any?, Any?> by delegate

    companion object {
        @JvmField
        val properties: Array<KProperty1<LazyMap, *>> = arrayOf(LazyMap::map)
    }
}

object SpecialNames {
    @JvmField
    val NO_NAME: JavaClassMapping = JavaClassMapping.special("<no name provided>")
}

object BuiltinNames {
    @JvmField
    val UNIT: JavaClassMapping = JavaClassMapping.create("Unit")
}

object WellKnownNames {
    /** Writes a parameter of the primary constructor as an empty argument in ": this(...)". */
    @JvmField
    val TRANSFORM: Function1<Any?, CharSequence> = { _ -> "" }

    /** Read-only collection class name to its mutable counterpart. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val mutableCollectionId: Map<Any?, Any?> = ClassIds.javaToMutable as Map<Any?, Any?>
}

object Descriptors {
    /** Whether a class is a companion object (an object whose isCompanion is set): the renderer writes it as such. */
    @JvmStatic
    fun isLocalDeclaration(klass: KotlinType): Boolean = klass.getKind() == 6 && klass.isCompanion()
}

/** The descriptor renderer: writes declarations as Kotlin source text. */
class RendererImpl(@JvmField val options: RenderingOptions) : TypeTextRenderer {
    fun isDebug(): Boolean = options.isDebug()

    fun showUnsafe(): Boolean = options.verbose.value as Boolean

    @Suppress("UNCHECKED_CAST")
    fun getModifiers(): Set<RendererModifier> = options.modifiers.value as Set<RendererModifier>

    fun highlight(keyword: String): String = keyword

    fun renderName(name: JavaClassMapping, asIdentifier: Boolean): String {
        val text = name.asString()
        return if (asIdentifier && !name.special && text.any { !Character.isJavaIdentifierPart(it) }) "`$text`" else text
    }

    fun renderKeyword(builder: StringBuilder, value: Boolean, keyword: String) {
        if (value) builder.append(highlight(keyword)).append(' ')
    }

    fun renderFqName(fqName: FqName, keyword: String, builder: StringBuilder) {
        builder.append(highlight(keyword))
        if (!fqName.isRoot) builder.append(' ').append(fqName.asString())
    }

    fun renderClassifierName(descriptor: Any?, builder: StringBuilder, verbose: Boolean) {
        builder.append(renderName(nameOf(descriptor), true))
        if (verbose && isDebug() && descriptor != null) builder.append('@').append(Integer.toHexString(System.identityHashCode(descriptor)))
    }

    fun renderAnnotated(builder: StringBuilder, annotated: Any?, target: Renderer?) {
        if (RendererModifier.ANNOTATIONS !in getModifiers() || annotated !is Annotated) return
        for (annotation in annotated.annotations) {
            builder.append('@')
            if (target != null) builder.append(target.renderName).append(':')
            builder.append(annotation).append(' ')
        }
    }

    fun renderAnnotationClass(annotation: AnnotationRef, builder: StringBuilder, withTarget: Boolean) {
        builder.append('@').append(annotation)
    }

    /** Context receivers: "context(A, B) ". */
    fun renderModifierList(builder: StringBuilder, list: List<*>) {
        if (list.isEmpty()) return
        builder.append("context(").append(list.joinToString(", ") { if (it is AbstractKotlinType) renderType(it) else it.toString() }).append(") ")
    }

    fun renderVisibility(visibility: Visibility, builder: StringBuilder): Boolean {
        if (RendererModifier.VISIBILITY !in getModifiers()) return false
        builder.append(highlight(visibility.d())).append(' ')
        return true
    }

    fun renderModality(builder: StringBuilder, modality: Int, defaultModality: Int) {
        if (RendererModifier.MODALITY !in getModifiers() || modality == defaultModality) return
        renderKeyword(builder, true, MODALITY_NAMES.getOrElse(modality - 1) { "final" })
    }

    fun renderModalityPrefix(function: TypeDescriptor, builder: StringBuilder) {
        renderModality(builder, function.getModality(), 1)
    }

    /** external/expect/actual: the stand-in descriptors carry none of these flags, so nothing is written. */
    fun renderMemberModifiers(descriptor: Any?, builder: StringBuilder) {
    }

    /** The member kind, written in debug mode as a comment. */
    fun renderMemberFlags(descriptor: Any?, builder: StringBuilder) {
        if (isDebug() && RendererModifier.MEMBER_KIND in getModifiers() && descriptor != null) builder.append("/*").append(descriptor.javaClass.simpleName).append("*/ ")
    }

    fun renderExtraModifiers(function: TypeDescriptor, builder: StringBuilder) {
        renderKeyword(builder, RendererModifier.OVERRIDE in getModifiers() && function.getOverriddenDescriptors().isNotEmpty(), "override")
    }

    /** Type parameters captured from an outer declaration: the stand-in descriptors capture none. */
    fun renderConstraints(descriptor: Any?, builder: StringBuilder) {
    }

    /** Contracts are not rendered by these options. */
    fun renderContracts(function: TypeDescriptor, builder: StringBuilder) {
    }

    fun renderTypeParamList(builder: StringBuilder, parameters: List<*>, withSpace: Boolean) {
        if (parameters.isEmpty()) return
        builder.append('<')
        parameters.joinTo(builder, ", ") { p ->
            if (p is TypeParameter) {
                val first = p.upperBounds.firstOrNull()
                if (first != null) p.name.asString() + " : " + renderType(first) else p.name.asString()
            } else p.toString()
        }
        builder.append('>')
        if (withSpace) builder.append(' ')
    }

    fun renderWhere(builder: StringBuilder, parameters: List<*>) {
        val bounds = ArrayList<String>()
        for (p in parameters) {
            if (p !is TypeParameter) continue
            for (bound in p.upperBounds.drop(1)) bounds.add(renderName(p.name, true) + " : " + renderType(bound))
        }
        if (bounds.isNotEmpty()) builder.append(' ').append(highlight("where")).append(' ').append(bounds.joinToString(", "))
    }

    fun renderValueParamList(builder: StringBuilder, parameters: List<ValueParameter>, synthesizedNames: Boolean) {
        builder.append('(')
        parameters.forEachIndexed { i, p ->
            if (i > 0) builder.append(", ")
            renderValueParameterDetail(p, !synthesizedNames, builder, false)
        }
        builder.append(')')
    }

    fun renderValueParameterDetail(parameter: ValueParameter, includeName: Boolean, builder: StringBuilder, topLevel: Boolean) {
        if (parameter.varargElementType != null) builder.append(highlight("vararg")).append(' ')
        if (includeName) builder.append(parameter.name).append(": ")
        val type = parameter.varargElementType ?: parameter.type
        builder.append(if (type is AbstractKotlinType) renderType(type) else type.toString())
        if (parameter.declaresDefault()) builder.append(" = ...")
    }

    fun renderValueParamAccessor(descriptor: Any?, builder: StringBuilder) {
        builder.append(renderName(nameOf(descriptor), true))
    }

    override fun renderType(type: AbstractKotlinType): String = type.toString()

    fun renderTypeRef(type: AbstractKotlinType): String = renderType(type)

    override fun renderClassifier(classifier: ClassifierRef): String = renderName(nameOf(classifier), true)

    private fun nameOf(descriptor: Any?): JavaClassMapping = when (descriptor) {
        is KotlinType -> descriptor.getName()
        is DeclarationContainer -> descriptor.getName()
        is TypeDescriptor -> descriptor.getName()
        is TypeParameter -> descriptor.name
        is TypeAlias -> descriptor.name
        is ReceiverParameter -> descriptor.getName()
        is ValueParamAccessor -> descriptor.name
        is JavaClassMapping -> descriptor
        else -> SpecialNames.NO_NAME
    }

    companion object {
        private val MODALITY_NAMES = arrayOf("final", "sealed", "open", "abstract")

        @JvmStatic
        fun appendSeparator(builder: StringBuilder) {
            if (builder.isEmpty() || builder[builder.length - 1] != ' ') builder.append(' ')
        }

        /** The modality a class has when none is written: abstract for an interface, final otherwise. */
        @JvmStatic
        fun modalityOf(klass: KotlinType): Int = if (klass.getKind() == 2) 4 else 1
    }
}

/** A class's type constructor as the renderer reads it: the class's supertypes. */
class ClassTypeConstructor(private val supertypes: Collection<AbstractKotlinType>) {
    fun getSupertypes(): Collection<AbstractKotlinType> = supertypes
}
