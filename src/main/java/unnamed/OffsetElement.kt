/*
 * Modifier element that creates or updates an OffsetNode with its x and y, and compares by both
 * coordinates.
 */
package unnamed

internal class OffsetElement(
    val x: Float,
    val y: Float,
) : ModifierElement<OffsetNode>() {
    override fun toNode(): OffsetNode {
        val node = OffsetNode()
        node.x = x
        node.y = y
        return node
    }

    override fun updateNode(node: OffsetNode) {
        node.x = x
        node.y = y
    }

    /**
     * Computes 31 * hash(x) + hash(y), so swapped coordinates usually hash differently.
     */
    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetElement) return false

        return FloatMath.equalsFloat(x, other.x) &&
                FloatMath.equalsFloat(y, other.y)
    }
}
