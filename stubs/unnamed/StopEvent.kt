// Stand-in for the UI library's drag stop events: a drag that stopped, or (INSTANCE) one that was cancelled.
package unnamed

open class StopEvent {
    companion object {
        @JvmField
        val INSTANCE = StopEvent()
    }
}
