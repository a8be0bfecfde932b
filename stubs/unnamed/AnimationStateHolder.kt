// Stand-in for Compose's AnimationState: the animated value (a mutable state) and whether an animation is running on it.
package unnamed

open class AnimationStateHolder(@JvmField val valueState: MutableState) {
    @JvmField var isRunning: Boolean = false
}
