// Stand-in for the animation library's AnimationScope as a fling frame reads it: the animated value and its velocity
// (fromVector turns the velocity vector into a value), whether it is running, and cancel, which stops it.
package unnamed

class FlingAnimationScope(
    @JvmField val valueState: MutableStateImpl<Any?>,
    @JvmField val converter: VectorConverter,
    @JvmField var velocityVector: Any?,
    @JvmField val runningState: MutableStateImpl<Any?>,
    @JvmField val cancel: () -> Any?,
) {
    /** A two-way converter between values and animation vectors. */
    class VectorConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)
}
