/*
 * A data-class modifier element that creates a SimpleNode and copies owner and nodeKey into it on
 * create and on update.
 */
package unnamed

private data class SimpleNodeElement(
    val owner: ShapeType,
    val nodeKey: NodeKey,
) : ModifierNodeElement<SimpleNode>() {

    override fun create() = SimpleNode().also {
        it.owner = owner
        it.nodeKey = nodeKey
    }

    override fun update(node: SimpleNode) {
        node.owner = owner
        node.nodeKey = nodeKey
    }
}
