// Stand-in for androidx.lifecycle's observer of a lifecycle's end as JobCancelListener implements it: told once its owner is done.
package unnamed

interface CancelListener {
    /** The owner [event] reached its end. */
    fun onCancel(event: EventScope)
}
