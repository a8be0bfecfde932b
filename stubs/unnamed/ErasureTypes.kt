// Stand-ins for kotlin-reflect's types as the type-parameter erasure (ObfuscatedHolder kind 19) reads them: a type, its
// constructor and arguments, simple and flexible types, star projections, type parameters, erasure attributes, and the
// factories that rebuild a type with new arguments.
package unnamed

/** A descriptor that is a class (the erasure keeps its arguments). */
interface ClassLikeDescriptor

/** A type parameter: its index among its owner's parameters and its upper bounds. */
interface TypeParameterInfo {
    fun getIndex(): Int

    fun getUpperBounds(): List<TypeValue>
}

/** A type's constructor: the classifier it names ([descriptor]) and that classifier's parameters. */
interface ErasureTypeConstructor {
    fun descriptor(): Any?

    fun getParameters(): List<TypeParameterInfo>
}

/** A type: its constructor, its arguments, and the type with any wrapper removed. */
interface TypeValue {
    fun typeConstructor(): ErasureTypeConstructor

    fun typeArguments(): List<TypeArgument>

    fun unwrapped(): UnwrappedTypeValue
}

/** A type argument, projecting [type]. */
interface TypeArgument {
    fun type(): TypeValue
}

/** A star projection of [parameter]: it projects the parameter's first upper bound. */
class StarArgument(@JvmField val parameter: TypeParameterInfo) : TypeArgument {
    override fun type(): TypeValue = parameter.getUpperBounds().first()
}

abstract class UnwrappedTypeValue : TypeValue {
    override fun unwrapped(): UnwrappedTypeValue = this
}

open class SimpleTypeValue(private val constructor: ErasureTypeConstructor, private val arguments: List<TypeArgument>) :
    UnwrappedTypeValue() {
    override fun typeConstructor(): ErasureTypeConstructor = constructor

    override fun typeArguments(): List<TypeArgument> = arguments
}

/** A type seen from Java: anything between [lowerBound] and [upperBound]; it reads as its lower bound. */
class FlexibleTypeValue(@JvmField val lowerBound: SimpleTypeValue, @JvmField val upperBound: SimpleTypeValue) : UnwrappedTypeValue() {
    override fun typeConstructor(): ErasureTypeConstructor = lowerBound.typeConstructor()

    override fun typeArguments(): List<TypeArgument> = lowerBound.typeArguments()
}

/** A type that could not be computed; its constructor names no classifier. */
class ErrorTypeValue(@JvmField val message: String) : SimpleTypeValue(NoClassifier, emptyList()) {
    override fun toString(): String = message

    private object NoClassifier : ErasureTypeConstructor {
        override fun descriptor(): Any? = null

        override fun getParameters(): List<TypeParameterInfo> = emptyList()
    }
}

/** Builds the error type an erasure falls back to for its [owner]. */
class ErrorTypeInitializer(private val owner: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ErrorTypeValue("Can't compute erased upper bound of type parameter `$owner`")
}

/** What an erasure runs with: the parameters being visited (to stop recursion) and the type to erase them to. */
class ErasureAttributes(@JvmField val visitedParameters: Set<TypeParameterInfo>?, @JvmField val defaultType: SimpleTypeValue?)

/** The key an erased upper bound is memoized under. */
data class ErasureKey(val parameter: TypeParameterInfo, val attributes: ErasureAttributes)

/** A memoized function from a key to its value. */
typealias MemoizedLookup = (Any?) -> Any?

object TypeArgumentReplacer {
    /** [type] with [arguments] in place of its own ([annotations] and [flags] as the caller gives them: kept as they are). */
    @JvmStatic
    fun replace(type: SimpleTypeValue, arguments: List<TypeArgument>, annotations: Any?, flags: Int): SimpleTypeValue =
        SimpleTypeValue(type.typeConstructor(), arguments)
}

object TypeEnhancement {
    /** [type] carrying the enhancement of [origin]; these types carry none, so it is [type]. */
    @JvmStatic
    fun inherit(type: UnwrappedTypeValue, origin: UnwrappedTypeValue): UnwrappedTypeValue = type
}

object TypeProjections {
    /** [type] with a star projection for each of its constructor's parameters. */
    @JvmStatic
    fun withStarArguments(type: SimpleTypeValue): UnwrappedTypeValue? {
        val parameters = type.typeConstructor().getParameters()
        return if (parameters.isEmpty()) type else SimpleTypeValue(type.typeConstructor(), parameters.map { StarArgument(it) })
    }
}
