/*
 * Describes a connection node as an immutable set of values. g creates a fresh ConnectionNode from
 * them, and h pushes them into an existing node. equals and hashCode let callers tell whether any
 * value changed.
 */
package unnamed

internal class ConnectionNodeElement(
    private val spec: SpecValue?,
    private val effect: EffectValue?,
    private val behavior: BehaviorValue?,
    private val policy: NodePolicy,
    private val key: NodeKey,
    private val source: SourceValue?,
    private val flag: Boolean,
    private val enabled: Boolean,
) : j34<d34>() {

    override fun g(): d34 {
        val node = ConnectionNode()
        node.key = key
        node.policy = policy
        node.flag = flag
        node.effect = effect
        node.behavior = behavior
        node.source = source
        node.enabled = enabled
        node.spec = spec
        return node
    }

    /**
     * reconfigure takes enabled before flag, which is the reverse of the constructor's order.
     */
    override fun h(node: d34) {
        val connectionNode = node as ConnectionNode
        connectionNode.reconfigure(spec, effect, behavior, policy, key, source, enabled, flag)
    }

    /**
     * policy is compared by identity, so two distinct policy objects count as different even if
     * their equals would match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ConnectionNodeElement::class.java != other.javaClass) return false
        other as ConnectionNodeElement
        return key == other.key &&
            policy === other.policy &&
            flag == other.flag &&
            effect == other.effect &&
            behavior == other.behavior &&
            source == other.source &&
            enabled == other.enabled &&
            spec == other.spec
    }

    /**
     * Fields are mixed in the same order that equals compares them, each step multiplying by 31;
     * enabled is folded in through HashCodes.combine.
     */
    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = (policy.hashCode() + result) * 31
        // 1237 is the hash code of a constant false.
        result = ((flag.hashCode() + result) * 31 + 1237) * 31
        result = (result + (effect?.hashCode() ?: 0)) * 31
        result = (result + (behavior?.hashCode() ?: 0)) * 31
        result = HashCodes.combine((result + (source?.hashCode() ?: 0)) * 31, 31, enabled)
        return result + (spec?.hashCode() ?: 0)
    }
}
