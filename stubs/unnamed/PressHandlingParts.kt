// Stand-ins for a modifier node's press handling as DispatchLambda4 kind 18 reaches it: the pressable node (a modifier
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
interface PressHandler

class PressCallback(@JvmField val node: PressableNode, @JvmField val position: Long)
