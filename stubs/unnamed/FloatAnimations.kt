// Stand-in for Compose's animate(initialValue, targetValue, initialVelocity, animationSpec, block): there is no frame clock, so the one frame given is the target at rest.
package unnamed

object FloatAnimations {
    @JvmStatic
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: Any?, block: (Float, Float) -> Unit) {
        block(targetValue, 0f)
    }
}
