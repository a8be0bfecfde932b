// Stand-ins for a modifier node's press handling as FunctionReferenceDispatcher kind 18 reaches it: the pressable node (a modifier
// node, whose coroutineScope the press task runs in), the composition local of the press handler and its reading from a
// node (the stand-in's nodes carry no provided locals, so a node reads the local's default), the handler, and the
// callback the press task is given (the node and the press position, packed).
package unnamed

open class PressableNode : ModifierNode()

object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: Any?, local: LocalKey): Any? = local.defaultValue()
}

object PressLocals {
    /** No press handler unless one is provided. */
    @JvmField
    val LocalPressHandler = LocalKey("LocalPressHandler") { null }
}

/** What handles a node's presses. */
interface PressHandler {
    /** Handles the press the callback carries (the node and where it was pressed). */
    suspend fun onPress(callback: PressCallback)
}

class PressCallback(@JvmField val node: PressableNode, @JvmField val position: Long)

/**
 * The press task (FunctionReferenceDispatcher kind 18), run in the node's scope: the press handler handles the press. It shares its
 * name with the Java click lambda of another shape, so it is made by this function.
 */
class PressTask(
    @JvmField val node: PressableNode,
    @JvmField val position: Long,
    @JvmField val handler: PressHandler,
    @JvmField val callback: PressCallback,
    @JvmField val completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = handler.onPress(callback)
}

fun PressLambda(
    node: PressableNode,
    position: Long,
    handler: PressHandler,
    callback: PressCallback,
    completion: kotlin.coroutines.Continuation<*>?,
): PressTask = PressTask(node, position, handler, callback, completion)
