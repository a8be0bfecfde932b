/*
 * One shared saver object: g builds a new SavedStateImpl on every call, and equality and hashing
 * go by identity.
 */
package unnamed

object SingletonStateSaver : j34<ModifierNode>() {
    override fun equals(other: Any?): Boolean = other === this

    override fun g(): ModifierNode =
        SavedStateImpl()

    /**
     * Any node that is not a SavedStateImpl makes the cast throw ClassCastException.
     */
    override fun h(node: ModifierNode) {
        val state = node as SavedStateImpl
    }

    override fun hashCode(): Int = System.identityHashCode(this)
}
