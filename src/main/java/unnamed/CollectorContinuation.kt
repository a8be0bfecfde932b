package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs one of the controller's two suspending steps, chosen by [phaseCode]. */
class CollectorContinuation(
    private val controller: PlaybackController,
    private val phaseCode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Phase 0 opens a session; every other code releases it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (phaseCode.toInt()) {
            0 -> controller.ensureSession()
            else -> controller.releaseSession()
        }
    }
}
