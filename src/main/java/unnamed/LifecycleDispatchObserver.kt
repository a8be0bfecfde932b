package unnamed

import kotlinx.coroutines.Job

/**
 * Lifecycle observer. Kind 0 hands the activity's back-invoked dispatcher to
 * [target] when the activity is created; any other kind cancels [arg] on
 * destroy and pauses or resumes the queue held by [target] with the state.
 */
class LifecycleDispatchObserver(
    val target: Any,
    val arg: Any,
    val kind: Byte,
) : DisposableHandle2 {

    override fun onStateChanged(
        source: EventScope,
        event: LifecycleEvent,
    ) {
        // Kind 0 reads target and arg as a navigator and an activity, and any other kind reads
        // them as a binding and a job. A mismatched pair fails with a ClassCastException at the
        // cast.
        when (kind.toInt()) {
            0 -> {
                val handler = target as BackNavigator
                val activity = arg as HostActivity
                // Only ON_CREATE attaches the dispatcher, and every other event is ignored for
                // this kind.
                if (event == LifecycleEvent.ON_CREATE) {
                    val callback = activity.onBackInvokedDispatcher
                    handler.attachDispatcher(callback)
                }
            }
            else -> {
                val binding = target as LifecycleBinding
                val job = arg as Job
                // On destroy the job is cancelled before the binding is finished, and the queue is
                // not touched.
                if (source.lifecycle().currentState() == LifecycleState.DESTROYED) {
                    job.cancel()
                    binding.finish()
                } else {
                    val state = source.lifecycle().currentState()
                    val dispatcher = binding.queue
                    // Any state below RESUMED pauses the queue, so STARTED and CREATED both hold
                    // queued work.
                    if (state < LifecycleState.RESUMED) {
                        dispatcher.paused = true
                    } else if (dispatcher.paused) {
                        if (!dispatcher.finished) {
                            dispatcher.paused = false
                            dispatcher.drain()
                        } else {
                            // A finished queue stays paused, and the error is reported instead.
                            ErrorLog.fail("Cannot resume a finished dispatcher")
                        }
                    }
                }
            }
        }
    }
}
