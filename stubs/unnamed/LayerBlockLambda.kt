// Stand-in for the UI library's graphics layer blocks: kind 28 sets a shadow element's elevation, clip and shadow colours on the layer.
package unnamed

class LayerBlockLambda(private val element: Any, private val kind: Int) : (LayerScope) -> Unit {
    override fun invoke(scope: LayerScope) {
        when (kind) {
            28 -> {
                val shadow = element as ShadowGraphicsLayerElement
                scope.shadowElevation = shadow.elevation.value
                scope.setClip(shadow.clip)
                scope.setAmbientShadowColor(shadow.ambientColor.value.toLong())
                scope.setSpotShadowColor(shadow.spotColor.value.toLong())
            }
            else -> throw IllegalStateException("LayerBlockLambda kind $kind")
        }
    }
}
