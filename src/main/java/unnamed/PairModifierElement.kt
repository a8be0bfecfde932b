/*
 * Modifier element that carries two optional callbacks into a PairModifierNode: create builds a
 * node holding them, and update copies them onto an existing node.
 */
package unnamed

internal class PairModifierElement(val first: ((Any?) -> Any?)?, val second: ((Any?) -> Any?)?) : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairModifierElement) return false
        val that = other
        // Equality compares both callbacks by reference, so a newly allocated lambda with the same
        // code makes elements unequal. Elements that are equal by identity always share a
        // hashCode.
        if (first !== that.first) return false
        return second === that.second
    }

    override fun create(): ModifierNode {
        val node = PairModifierNode()
        node.first = first
        node.second = second
        return node
    }

    override fun update(node: ModifierNode) {
        val pairNode = node as PairModifierNode
        pairNode.first = first
        pairNode.second = second
    }

    override fun hashCode(): Int {
        val i = (first?.hashCode() ?: 0) * 31
        return i + (second?.hashCode() ?: 0)
    }
}
