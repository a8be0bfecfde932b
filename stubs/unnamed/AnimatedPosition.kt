// Stand-in for an animated position (a float Animatable): animateTo moves it to the target (no frame clock, so it snaps there).
package unnamed

class AnimatedPosition(@JvmField val animatable: AnimatedValue) {
    val value: Float
        get() = (animatable.getValue() as Number).toFloat()

    suspend fun animateTo(target: Float) {
        animatable.snapTo(target)
    }
}
