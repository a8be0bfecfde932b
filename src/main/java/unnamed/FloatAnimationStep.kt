package unnamed

/** Each animation frame of an anchored drag (kind 0): the drag moves to the value, which becomes the last one seen. */
class FloatAnimationStep(private val scope: HolderScope, private val current: FloatRef, private val kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        current.element = value
    }
}
