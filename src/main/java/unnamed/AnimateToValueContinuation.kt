/*
 * Retargets a transition: a new target cancels pending work and resets play time, target and
 * velocity, while an unchanged target already reached returns early; otherwise it applies
 * velocity, runs a frame loop when the clock runs, then awaits completion and finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.animateToValue(value: Any?, targetValue: Any?, k0: TransitionState, animatable: TransitionAnimation, frameTimeNanos: Float) {
    if (value != targetValue) {
        k0.cancelPending()
    } else {
        k0.pendingTarget = null
        // An equal target that the current value already holds leaves nothing to animate, so the
        // call returns without applying velocity or waiting.
        if (k0.currentValueState.value == value) {
            return
        }
    }

    if (value != targetValue) {
        animatable.setTargetValue(value)
        animatable.setPlayTime(0L)
        k0.targetValueState.value = value
        animatable.setVelocity(frameTimeNanos)
    }

    k0.applyVelocity(frameTimeNanos)
    if (k0.clock.isRunning()) {
        launch(block = FrameLoopLambda(k0, null, 2) as suspend CoroutineScope.() -> Unit)
    } else {
        k0.startTimeNanos = Long.MIN_VALUE
    }
    k0.awaitCompletion()
    k0.finish()
}
