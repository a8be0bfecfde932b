/*
 * Describes a Compose modifier element that creates a PointerInputNode and, on update, copies the
 * key, state and handler into the existing node. The node restarts when the key or the state
 * differs, or when the handler's class differs.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ModifierNodeElement

class PointerInputElement(
    private val key: Any?,
    private val state: Any? = null,
    private val handler: PointerInputEventHandler,
) : ModifierNodeElement<PointerInputNode>() {

    override fun create(): PointerInputNode = PointerInputNode(key, state, handler)

    override fun update(node: PointerInputNode) {
        val keysChanged = node.key != key
        node.key = key
        val changed = node.state != state || keysChanged
        node.state = state
        // A handler of another class restarts the node even with equal keys.
        if (node.handler.javaClass != handler.javaClass || changed) {
            node.restart()
        }
        // The handler is assigned only after the class check, so that check compares the node's
        // old handler with the new one.
        node.handler = handler
    }

    override fun equals(other: Any?): Boolean =
        other is PointerInputElement && key == other.key &&
            state == other.state && handler === other.handler

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        // For example, a key hash of 1 and a state hash of 2 give 33, and the result is then 961 ×
        // 33 + the handler's hash.
        result = 961 * result + handler.hashCode()
        return result
    }
}
