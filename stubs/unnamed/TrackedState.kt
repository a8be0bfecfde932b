// Stand-in for a gesture's tracked state: its velocity tracker, reset when the gesture is cancelled.
package unnamed

open class TrackedState {
    @JvmField
    val tracker: Tracker = Tracker()

    class Tracker {
        @JvmField
        val samples: MutableList<Long> = ArrayList()

        fun reset() {
            samples.clear()
        }
    }
}
