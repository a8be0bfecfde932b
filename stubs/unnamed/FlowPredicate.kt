// Stand-in for a UI library suspend predicate handed to Flow.first: kind 10 waits for a state value that is no longer true (the shown state settled).
package unnamed

import kotlin.coroutines.Continuation

class FlowPredicate(private val arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        10 -> value != true
        else -> throw IllegalStateException("FlowPredicate kind $kind")
    }
}
