/*
 * A modifier element that creates an AttachableHost and, on each update, moves it onto this
 * element's ViewHost slot and copies in the state holder, action handler and bounds function.
 * Equality compares all four references by identity, so a new element built from the same objects
 * counts as unchanged.
 */
package unnamed

private class AttachedNodeElement(
    val node: ViewHost,
    val identity: HostStateHolder,
    val ownerRef: HostActionHandler,
    val scopeRef: BoundsFunction,
) : ModifierNodeElement<AttachableHost>() {

    override fun create() = AttachableHost(node, identity, ownerRef, scopeRef)

    override fun update(node: AttachableHost) {
        // Detach the previous slot, then bind this element's slot to the host.
        node.viewHost.primary = null
        val slot = this.node
        node.viewHost = slot
        slot.primary = node
        slot.secondary = if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.stateHolder = identity
        node.actionHandler = ownerRef
        node.lazyFactory = scopeRef
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AttachedNodeElement &&
            node === other.node &&
            identity === other.identity &&
            ownerRef === other.ownerRef &&
            scopeRef === other.scopeRef
    }

    override fun hashCode(): Int {
        var result = node.hashCode()
        result = 31 * result + identity.hashCode()
        result = 31 * result + ownerRef.hashCode()
        result = 31 * result + scopeRef.hashCode()
        return result
    }
}
