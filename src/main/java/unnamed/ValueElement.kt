/*
 * Modifier element that passes a callback to a CallbackNode: create sets it on a new node, and
 * update sets it on a reused node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueElement(
    val value: (Any?) -> Any?,
) : ModifierNodeElement<CallbackNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueElement) return false

        // Same callback instance, not structural equality.
        if (value !== other.value) return false

        return true
    }

    override fun create(): CallbackNode {
        return CallbackNode().apply {
            callback = value
        }
    }

    override fun update(node: CallbackNode) {
        node.callback = value
    }

    override fun hashCode(): Int {
        // The hash uses only value, which matches equals.
        return value.hashCode()
    }
}
