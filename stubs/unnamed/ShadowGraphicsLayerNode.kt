// Stand-in for the UI library's block graphics-layer node: it keeps the layer block its element gives it (the stand-in has
// no layout coordinators, so it cannot reach one).
package unnamed

class ShadowGraphicsLayerNode(var layerBlock: Any?) : ModifierNode() {
    /** A node coordinator as a layer node reaches it: the coordinator it wraps takes the new layer block. */
    interface Coordinator {
        val wrapped: Coordinator?

        fun updateLayerBlock(forceUpdate: Boolean, layerBlock: Any?)
    }

    fun requireCoordinator(kind: Int): Coordinator = throw IllegalStateException("the stand-in links no node to a coordinator")
}
