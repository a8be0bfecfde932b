/*
 * Cancels the held job on a cancel event; the scope is only stored.
 */
package unnamed

import kotlinx.coroutines.Job

class JobCancelListener(
    val scope: FieldArithmetic,
    val job: Job) : CancelListener {
    override fun onCancel(event: EventScope) = job.cancel()
}
