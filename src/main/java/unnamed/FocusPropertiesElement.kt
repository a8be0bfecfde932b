/*
 * Node element that creates a FocusPropertiesModifierNode holding the scope, and on update only
 * reassigns that scope to the existing node.
 */
package unnamed

internal class FocusPropertiesElement(val scope: FocusPropertiesCallback) :
    NodeElement<FocusPropertiesModifierNode>() {
    public override fun create(): FocusPropertiesModifierNode {
        val node = FocusPropertiesModifierNode()
        node.scope = scope
        return node
    }

    public override fun update(node: FocusPropertiesModifierNode) {
        node.scope = scope
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FocusPropertiesElement && scope == other.scope
    }

    /**
     * Hashes only scope.block, so scopes that compare equal are expected to share a block hash.
     */
    override fun hashCode(): Int = scope.block.hashCode()

    override fun toString(): String = "FocusPropertiesElement(scope=$scope)"
}
