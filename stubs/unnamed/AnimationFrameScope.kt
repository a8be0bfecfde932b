// Stand-in for Compose's AnimationScope as a frame callback sees it: the value at this frame, whether the animation still runs, and how to cancel it.
package unnamed

class AnimationFrameScope(
    @JvmField val currentValue: State,
    @JvmField val runningState: MutableState,
    @JvmField val cancelAction: () -> Unit,
) {
    @JvmField var typeConverter: ValueConverter? = null
    @JvmField var velocityVector: AnimVector? = null
    @JvmField var targetValue: Any? = null
    @JvmField var startTimeNanos: Long = Long.MIN_VALUE
    @JvmField var lastFrameTimeNanos: Long = Long.MIN_VALUE
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE

    /** AnimationScope(initialValue, typeConverter, initialVelocityVector, lastFrameTimeNanos, targetValue, startTimeNanos, onCancel): running from the start. */
    constructor(
        initialValue: Any?, typeConverter: ValueConverter?, initialVelocityVector: AnimVector?, lastFrameTimeNanos: Long,
        targetValue: Any?, startTimeNanos: Long, onCancel: () -> Unit,
    ) : this(MutableStateImpl<Any?>(initialValue, null), MutableStateImpl<Any?>(true, null), onCancel) {
        this.typeConverter = typeConverter
        this.velocityVector = initialVelocityVector
        this.lastFrameTimeNanos = lastFrameTimeNanos
        this.targetValue = targetValue
        this.startTimeNanos = startTimeNanos
    }
}
