// Stand-ins for kotlin-reflect pieces merged into ObfuscatedHolder: the erasure options, memoized storage, Java signature tables
// with their nullability qualifiers, and type attribute sets.
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The options a type-parameter erasure runs with. */
class ErasureOptions

/** Storage whose memoized functions compute each key once, under one lock per storage. */
class LockedStorage(@JvmField val label: String) {
    fun memoized(compute: (Any?) -> Any?): (Any?) -> Any? {
        val results = ConcurrentHashMap<Any?, Any?>()
        return { key ->
            results[key ?: NullKey] ?: synchronized(this) {
                results.getOrPut(key ?: NullKey) { compute(key) ?: NullKey }
            }.let { if (it === NullKey) null else it }
        }
    }

    private object NullKey
}

/** The computation a memoized erasure runs for a key (kind 27: an upper bound); the tree holds no body for it. */
class BoundComputation(private val owner: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = throw IllegalStateException("no body for kind $kind")
}

/** The nullability and mutability qualifiers of one type in a Java signature. */
class QualifierSet(@JvmField val qualifiers: Map<Int, Any?>)

/** How a Java method's signature is enhanced: the qualifiers of its return type and of each parameter. */
class EnhancementInfo(@JvmField val returnQualifiers: QualifierSet, @JvmField val parameterQualifiers: List<QualifierSet>)

/** The enhanced signatures, keyed by class name and JVM signature. */
class SignatureTable {
    @JvmField
    val signatures: MutableMap<String, EnhancementInfo> = LinkedHashMap()
}

/** Builds one function's signature: its parameter types and its return type, each with its qualifiers. */
class FunctionSignatureBuilder(@JvmField val owner: Any?, @JvmField val name: String) {
    @JvmField
    val parameters: MutableList<Pair<String, QualifierSet?>> = ArrayList()

    @JvmField
    var returnType: Pair<String, QualifierSet?> = Pair("V", null)
}

/** Signature helpers: a type's descriptor (a class name longer than one letter becomes L...;). */
object SignatureLambdas {
    @JvmField
    val descriptorOf: (String) -> CharSequence = { type -> if (type.length > 1) "L$type;" else type }
}

/** The attributes of a type. */
class AttributeSet(@JvmField val attributes: List<*>) {
    companion object {
        @JvmField
        val EMPTY = AttributeSet(emptyList<Any?>())
    }
}
