/*
 * Holds a float offset that springs back to zero, where each accepted moveBy shifts it by minus f
 * and replaces the one animation job, and reset cancels that job and zeroes the offset.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ThrottledScroller {
    var job: Job? = null
    var state: AnimationState<Float, AnimationVector1D> = AnimationState(
        Float.VectorConverter,
        0f,
        Float.VectorConverter.convertToVector(0f),
        Long.MIN_VALUE,
        Long.MIN_VALUE,
        false,
    )

    fun reset() {
        job?.cancel()
        state = AnimationState(Float.VectorConverter, 0f)
    }

    fun moveBy(f: Float, density: Density, scope: CoroutineScope) {
        // Movements of at most 1 dp, converted to pixels, are ignored, so they neither cancel nor
        // restart the animation.
        if (f <= with(density) { 1.dp.toPx() }) return

        Snapshot.withoutReadObservation {
            val left = state.value - f
            job?.cancel()
            // While running, moves add up, so value -3 with f 5 becomes -8; when idle the offset
            // restarts at -f.
            state = if (state.isRunning) state.copy(value = left) else AnimationState(Float.VectorConverter, -f)
            job = scope.launch {
                state.animateTo(0f, sequentialAnimation = true)
            }
        }
    }
}
