package unnamed

import kotlin.coroutines.Continuation

/** Snaps an anchored state to a value (kind 1), run under the state's drag mutex. */
class AnchorSnapJob(
    private val state: AnchoredState,
    private val value: Any?,
    private val anchors: AnchorSet,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.snapTo(value)
    }
}
