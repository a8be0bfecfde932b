// Stand-in: a mutation run under a priority mutex: the block runs with the drag scope as its receiver.
package unnamed

class MutationBlock(
    private val scope: Any?,
    private val block: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = (block as suspend (Any?) -> Any?).invoke(scope)
}
