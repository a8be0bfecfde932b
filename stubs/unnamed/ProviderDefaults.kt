// Stand-ins for the values that ServiceProvider's unused variants name (R8-merged holders; nothing reads them): small holders of what the variants pass.
package unnamed

import kotlin.reflect.KClass

/** Variant 0's value: an int. */
class IntState(@JvmField val value: Int)

/** Variant 1's value: two ints. */
class IntPairState(@JvmField val first: Int, @JvmField val second: Int)

/** The companion object variant 6 reads before the default text style. */
class TextCompanion

/** Variant 10's value: the log redactor's default. */
object RedactorDefaults {
    @JvmField
    val DEFAULT: LogRedactor = LogRedactor.DEFAULT
}

/** Variant 25's value. */
enum class Mode {
    Compact,
}

/** Variant 16's builder: one initializer per class (androidx's viewModelFactory { initializer { } }). */
class ErrorRegistry(private val kind: Int) {
    private val entries = LinkedHashMap<KClass<*>, ErrorEntry>()

    fun errEntry(type: KClass<*>, entry: ErrorEntry) {
        entries[type] = entry
    }

    /** The initializers added, by class. */
    fun build(): Map<KClass<*>, ErrorEntry> = LinkedHashMap(entries)
}

/** An initializer of variant 16's builder; its body (kind 13) is not in the tree. */
class ErrorEntry(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(extras: Any?): Any? = throw IllegalStateException("no initializer body for kind $kind")
}
