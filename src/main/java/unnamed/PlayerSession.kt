/*
 * A drag node that runs its drag loop through the router's PriorityMutex at user-input priority
 * and launches start and stop handling in the node's coroutine scope. inputRouter must be set
 * before drag runs. Start and stop work is skipped while the node is detached or while the
 * matching trigger is still its default.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PlayerSession(
    action: (Any?) -> Any?,
    enabled: Boolean,
    source: FlowSource,
    orientation: DragOrientation?,
) : ModifierNodeBase(action, enabled, source, orientation) {

    lateinit var inputRouter: DragRouter

    var active = false

    override fun startDragImmediately(): Boolean = active

    var seekTrigger: ((Any?, Any?, Any?) -> Any?)? = null

    var trackTrigger: ((Any?, Any?, Any?) -> Any?)? = null

    override suspend fun drag(forEachDelta: CoroutineTask) {
        // Without an orientation lock, no drag runs and the call returns at once.
        val orientation = orientationLock ?: return
        val router = inputRouter

        val block = CoroutineTask(forEachDelta, this, orientation, null, 5)
        val mutex = router.mutex as PriorityMutex
        mutex.mutate(
            ScopeHolder.UserInput,
            MutationBlock(router, block, null),
        )
    }

    override fun onDragStarted(offset: Long) {
        if (!isAttached || seekTrigger == DefaultTriggers.seek) return
        // UNDISPATCHED runs the task on the caller's thread up to its first suspension, so it
        // starts before this handler returns.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendTask2(this, offset) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onDragStopped(event: StopEvent) {
        if (!isAttached || trackTrigger == DefaultTriggers.track) return
        val orientation = this.orientationLock ?: return
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED, block = CoroutineTask(this, event, orientation, null, 6) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
