// Stand-in for Compose's SeekableTransitionState seeking animation state: the start value (a 1-d vector), the spec, whether it is complete, the current value, the duration, the start time, the initial velocity and the time left.
package unnamed

class AnimationData {
    @JvmField val start = FloatVector(0f)
    @JvmField var animationSpec: VectorizedSpec? = null
    @JvmField var isComplete: Boolean = false
    @JvmField var currentValue: Float = 0f
    @JvmField var durationNanos: Long = 0L
    @JvmField var startTimeNanos: Long = 0L
    @JvmField var initialVelocity: FloatVector? = null
    @JvmField var remainingNanos: Long = 0L
}
