/*
 * Turns shadow settings into a graphics layer block for a ShadowGraphicsLayerNode. create builds
 * the node with a block that reads this element, and update replaces that block when the settings
 * change.
 */
package unnamed

internal class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: ShapeType,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color
) : ModifierNodeElement<ShadowGraphicsLayerNode>() {
    override fun create(): ShadowGraphicsLayerNode = ShadowGraphicsLayerNode(LayerBlockLambda(this, 28))

    /**
     * update always builds a new block from this element. The block is pushed to the wrapped
     * coordinator's layer only while the node is attached; otherwise it is only stored on the
     * node.
     */
    override fun update(node: ShadowGraphicsLayerNode) {
        val layerBlock = LayerBlockLambda(this, 28)
        node.layerBlock = layerBlock
        if (node.node.isAttached) {
            // Push the new block to the layer of the wrapped coordinator.
            node.requireCoordinator(2).wrapped?.updateLayerBlock(true, layerBlock)
        }
    }

    /**
     * Combines the same five fields that equals compares, with the usual multiplier of 31, so
     * equal elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? ShadowGraphicsLayerElement ?: return false
        return elevation == o.elevation &&
            shape == o.shape &&
            clip == o.clip &&
            ambientColor == o.ambientColor &&
            spotColor == o.spotColor
    }

    override fun toString(): String =
        "ShadowGraphicsLayerElement(elevation=$elevation, shape=$shape, clip=$clip, " +
            "ambientColor=$ambientColor, spotColor=$spotColor)"
}
