// Stand-ins for what a seekable transition's animateTo (TunnelCoroutineBody case 2) drives: the SeekableTransitionState
// (its current and target states, the seek fraction, the seeking animation's data, the lock on the composed target,
// the last frame time) as SeekableTransitionController, the Transition it seeks as TransitionRunner, and FrameClocks
// (the frame clock a coroutine context holds). The stand-in has no frame source, so a context without a clock gets a
// frame at once and the seeking animation snaps to its end.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex

class SeekableTransitionController(initial: Any?) {
    @JvmField val currentStateHolder = MutableStateImpl<Any?>(initial, null)
    @JvmField val targetStateHolder = MutableStateImpl<Any?>(initial, null)
    @JvmField val fractionState = FractionState()
    @JvmField val stateMutex = Mutex()
    /** The target the composition last settled on (read under [stateMutex]). */
    @JvmField var lockedTargetState: Any? = initial
    @JvmField var lastFrameTimeNanos = Long.MIN_VALUE
    @JvmField var totalDurationNanos = 0L
    @JvmField var animationData: AnimationData? = null
    @JvmField val frameCallback: (Long) -> Unit = { lastFrameTimeNanos = it }

    /** The seek fraction (0 at the current state, 1 at the target). */
    class FractionState {
        @JvmField val value = MutableStateImpl<Float>(0f, null)

        fun currentFraction(): Float = value.getValue()
    }

    fun updateFraction(fraction: Float) {
        fractionState.value.setValue(fraction)
    }

    /** Settles the transition on [state]. */
    fun applyState(state: Any?) {
        targetStateHolder.setValue(state)
    }

    /** Ends the seeking animation where it is. */
    fun endAllAnimations() {
        animationData?.isComplete = true
        animationData = null
    }

    suspend fun awaitNextFrame() {
        FrameClocks.frameClockOf(coroutineContext).awaitFrame(frameCallback)
    }

    /** Drops an animation a new target interrupted. */
    fun finishPendingAnimation() {
        endAllAnimations()
    }

    /** Runs the seeking animation to its end: with no frames it reaches fraction 1 at once. */
    suspend fun runAnimations() {
        val data = animationData ?: return
        data.currentValue = 1f
        data.remainingNanos = 0L
        data.isComplete = true
        updateFraction(1f)
        animationData = null
    }

    /** The transition has reached its target: the composed target is unlocked and frame timing starts over. */
    fun completeTransition() {
        lockedTargetState = targetStateHolder.getValue()
        lastFrameTimeNanos = Long.MIN_VALUE
    }

    companion object {
        @JvmField val DEFAULT_VELOCITY = FloatVector(0f)
        @JvmField val END_VALUE = FloatVector(1f)
    }
}

/** The Transition a seekable state drives: its target, its play time and whether it has ended. */
class TransitionRunner(initial: Any?) {
    @JvmField var currentState: Any? = initial
    @JvmField var targetState: Any? = initial
    @JvmField var playTimeNanos = 0L

    fun updateTarget(target: Any?) {
        targetState = target
    }

    fun seekTo(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }

    fun onTransitionEnd() {
        currentState = targetState
        playTimeNanos = 0L
    }
}

object FrameClocks {
    private val immediate = object : FrameClock {
        override suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
    }

    /** The context's frame clock; without one, a frame comes at once. */
    @JvmStatic
    fun frameClockOf(context: CoroutineContext): FrameClock = context[SharedConstants.U0] as FrameClock? ?: immediate
}
