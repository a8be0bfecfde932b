package unnamed

import java.io.Serializable

/** What a catalogue filter or selection holds: [IdleStatus] (nothing yet) or a set of values. */
interface UpdateResult

/**
 * The shared empty value (R8 merged kotlin's empty set with the app's idle singletons under this name):
 * an empty read-only set, and the idle state of the catalogue's filter and selection.
 */
object IdleStatus : Set<Any?>, UpdateResult, Serializable {
    @JvmField
    val EMPTY: IdleStatus = this

    override val size: Int get() = 0

    override fun isEmpty(): Boolean = true

    override fun contains(element: Any?): Boolean = false

    override fun containsAll(elements: Collection<Any?>): Boolean = elements.isEmpty()

    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()

    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()

    override fun hashCode(): Int = 0

    override fun toString(): String = "[]"

    private fun readResolve(): Any = IdleStatus
}
