// Stand-in for the per-dimension float animations of a vectorized spec: get(i) is the animation of dimension i.
package unnamed

interface AnimationList {
    fun get(index: Int): FloatAnimation

    /** Compose's FloatAnimationSpec: one dimension's duration, value and velocity over time. */
    interface FloatAnimation {
        fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

        fun positionAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

        fun velocityAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

        fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    }
}
