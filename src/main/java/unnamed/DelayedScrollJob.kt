/*
 * Coroutine body for an anchored state. It settles the state by a positive offset or, at zero
 * offset, snaps it to the given value under the drag mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayedScrollJob(
    private val offset: Float,
    private val owner: AnchoredState,
    private val lifecycle: ResolutionContext
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val k = this.owner
        val t = this.lifecycle
        val s = this.offset
        // Negative offsets lead to no action at all.
        if (s > 0f) {
            k.settle(s, k.currentValue.getValue())
        }
        // Snapping is skipped when there are no anchors, or when both the target and current
        // values already equal the given value.
        if (s == 0f) {
            val anchors = k.anchors
            if (anchors != null) {
                val value = k.targetValue.getValue()
                if (!CollectionUtils2.areEqual(value, t) || !CollectionUtils2.areEqual(k.currentValue.getValue(), t)) {
                    MutexRunner.run(k.dragMutex, AnchorSnapJob(k, t, anchors, null, 1))
                }
            }
        }
    }
}
