/*
 * Drives a transition to a target with zero duration, resetting the model first and writing the
 * target into its state holder before finishing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun ValueTransition.runTransitionUpdate(model: ValueModel, target: Any) {
    coroutineScope(TransitionUpdate(model, target, this, null, 2))
}

internal suspend fun ValueTransition.animateValueChange(model: ValueModel, target: Any) {
    model.reset()
    val holder = model.state
    model.timestamp = Long.MIN_VALUE
    model.setFraction(0.0f)
    val snapshot = model.value.value
    // The target is compared before the holder is overwritten, and only a target that matches
    // neither value makes the code await a frame.
    val nextFraction = when (target) {
        snapshot -> -4.0f
        holder.value -> -5.0f
        else -> -3.0f
    }
    this@animateValueChange.start(target)
    setDuration(0L)
    holder.value = target
    model.setFraction(0.0f)
    model.setTarget(target)
    setProgress(nextFraction)
    if (nextFraction == -3.0f) model.awaitFrame()
    this@animateValueChange.finish()
}
