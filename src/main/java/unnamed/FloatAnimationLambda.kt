/*
 * Animates the holder's offset toward the position the anchor set gives for a value, and does
 * nothing when that position is NaN; the animation gets the threshold, the configured spec and a
 * step built from the scope and a mutable current value.
 */
package unnamed

class FloatAnimationLambda(val state: HolderState, val threshold: Float) : suspend (HolderScope, AnchorSet, Any?) -> Unit {
    override suspend fun invoke(scope: HolderScope, anchors: AnchorSet, value: Any?) {
        val target = anchors.positionOf(value)
        if (!target.isNaN()) {
            val current = FloatRef()
            // A NaN offset makes the animation start from 0; for example, offset NaN and target
            // 120 animate from 0 to 120.
            val f: Float = if (java.lang.Float.isNaN(state.offset.value())) 0.0f else state.offset.value()
            current.element = f
            val spec = (state.config.value as Host).animationSpec
            val step = FloatAnimationStep(scope, current, 0.toByte())
            FloatAnimations.animate(f, target, threshold, spec, step)
        }
    }
}
