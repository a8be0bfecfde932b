// Stand-ins for library pieces merged into ObfuscatedHolder: word boundaries, a sized buffer, the list host, a state machine's
// spec, the tunnel worker's request command and ids, and the saved-state registry's providers.
package unnamed

import android.os.Bundle
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred

/** Finds word boundaries in a text from an offset (-1 when there is none). */
interface WordBoundaryFinder {
    fun nextWordStart(offset: Int): Int

    fun previousWordEnd(offset: Int): Int

    fun previousWordStart(offset: Int): Int

    fun nextWordEnd(offset: Int): Int
}

/** A growable array of values with its initial capacity. */
class SizedBuffer(capacity: Int) {
    @JvmField
    var values: Array<Any?> = arrayOfNulls(capacity)

    @JvmField
    var size: Int = 0
}

/** What a list-diffing holder works for. */
interface ListHost

/** A state machine: its initial state and, by state matcher, each state's definition. */
class StateMachineSpec(@JvmField val initialState: Any, @JvmField val states: Map<Any, Any>)

/** One state's transitions, by event matcher. */
class StateDefinition(@JvmField val transitions: Map<Any, Any>)

/** A request queued for the tunnel worker, answered through [deferred]; [expectsNoAnswer] for a one-way request. */
class RequestCommand(@JvmField val request: Any, @JvmField val deferred: CompletableDeferred<Any?>, @JvmField val expectsNoAnswer: Boolean)

/** Hands out request ids, each a new number as text. */
class RequestIdFactory(private val kind: Byte) : () -> Any? {
    private val last = AtomicLong()

    override fun invoke(): Any? = last.incrementAndGet().toString()
}

/** The results of tunnel requests. */
object RequestResults {
    /** The result of a request the worker could not take. */
    @JvmStatic
    fun unavailable(): Any = Unavailable

    object Unavailable
}

/** A component that gives its state to the saved-state registry. */
fun interface StateProvider {
    fun saveState(): Bundle
}

/** Keeps the classes to recreate after a restore, saved under the recreator's key. */
class RecreatorProvider(private val owner: Any) : StateProvider {
    @JvmField
    val classes: MutableSet<String> = LinkedHashSet()

    override fun saveState(): Bundle = Bundle().apply { putStringArrayList("classes_to_restore", ArrayList(classes)) }
}

/** The class a saved-state registry recreates on the next recreation (it needs a default constructor). */
class RecreationTarget
