/*
 * Draws a translucent overlay after the content while pressed (alpha 0.3) or focused or hovered
 * (0.1), with flags fed by interactions collected from the source once attached.
 */
package unnamed

import kotlinx.coroutines.launch

class RippleNode(
    val source: FlowSource
) : ModifierNode(), DrawNode {
    var pressed = false
    var focused = false
    var hovered = false

    override fun onAttach() {
        coroutineScope.launch {
            source.interactions.collect(RippleInteractions(this@RippleNode))
        }
    }

    override fun NodeDrawScope.drawRipple() {
        drawContent()
        val alpha = when {
            pressed -> 0.3f
            focused || hovered -> 0.1f
            else -> return
        }
        fillRect(color = ColorValues.withAlpha(alpha, ColorValues.base), size = drawScope.size())
    }
}
