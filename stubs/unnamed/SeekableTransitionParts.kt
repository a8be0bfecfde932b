// Stand-ins for what animateToValue (a seekable transition's animateTo) drives: the transition's state (its current and
// target values, a pending target, the frame clock, the start time) and its animation (target, play time, velocity).
// The stand-in has no frame clock, so an animation snaps: awaiting completion moves the current value to the target.
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransitionState(initial: Any?) {
    /** The target a seek left pending, or null. */
    @JvmField var pendingTarget: Any? = null
    @JvmField val currentValueState = MutableStateImpl<Any?>(initial, null)
    @JvmField val targetValueState = MutableStateImpl<Any?>(initial, null)
    /** Frame time the animation started at; Long.MIN_VALUE when none is recorded. */
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField var velocity = 0f
    @JvmField val clock = FrameClockState()

    /** Drops the pending target: a new animation replaces it. */
    fun cancelPending() {
        pendingTarget = null
    }

    fun applyVelocity(velocity: Float) {
        this.velocity = velocity
    }

    /** Waits until the animation reaches its target: with no frame clock it gets there at once. */
    suspend fun awaitCompletion() {
        currentValueState.value = targetValueState.value
    }

    /** Ends the animation: the target is the current value, and no start time is kept. */
    fun finish() {
        currentValueState.value = targetValueState.value
        startTimeNanos = Long.MIN_VALUE
        velocity = 0f
    }

    /** Whether a frame clock is driving the transition (none in the stand-in until one is started). */
    class FrameClockState {
        @JvmField var running = false

        fun isRunning(): Boolean = running
    }
}

class TransitionAnimation {
    @JvmField var targetValue: Any? = null
    @JvmField var playTimeNanos = 0L
    @JvmField var velocity = 0f

    fun setTargetValue(value: Any?) {
        targetValue = value
    }

    fun setPlayTime(nanos: Long) {
        playTimeNanos = nanos
    }

    fun setVelocity(velocity: Float) {
        this.velocity = velocity
    }
}

/** The frame loop a running clock drives (kind 2): each frame moves the transition on; without frames it completes at once. */
class FrameLoopLambda(private val state: TransitionState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.awaitCompletion()
    }
}
