// Stand-in for Compose's MotionDurationScale (the animation duration scale a coroutine context carries) and the
// scroll code's near-zero test of a pixel delta.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

/** The duration scale of [context]; 1 when it carries none. */
fun durationScaleOf(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

/** Whether a delta is under half a pixel. */
fun isNearZero(delta: Float): Boolean = abs(delta) < 0.5f
