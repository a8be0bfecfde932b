/*
 * g returns the owner's scope node, h ignores its argument, and equality is identity only.
 */
package unnamed

class ScopeHandle(
    val owner: ScopeNodeOwner
) : j34<ScopeNode>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun g(): ScopeNode = owner.scope

    override fun h(node: ScopeNode) {}

    override fun hashCode(): Int = owner.scope.hashCode()
}
