/*
 * Three suspend helpers: one adjusts a target with the second-to-last entry of a list state, one
 * forwards to a calibrator, and one awaits frames until its scope stops being active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

suspend fun pollAdjust(target: IntervalAdjuster, interval: Float, source: StateHolder4) {
    val list = source.value as List<ResolutionContext>
    // With fewer than two entries nothing is adjusted; for a size of 3, index 1 is passed.
    if (list.size > 1) {
        val previous = list.get(list.size - 2)
        target.adjust(interval, previous)
    }
    return
}

suspend fun pollCalibrate(target: CalibrationHolder, interval: Float, source: CalibrationSource) : Unit {
    target.calibrator.calibrate(interval, source)
}

suspend fun CoroutineScope.pollFrames(source: FrameSource) {
    val f = TextSelectionHelper.readInterval(coroutineContext)

    while (isActive) {
        val step = FrameStep(source, f)
        val frameClock = CoreUtils.requireFrameClock(currentCoroutineContext())
        frameClock.awaitFrame(step)
    }
}
