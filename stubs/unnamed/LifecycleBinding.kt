// Stand-in for androidx.lifecycle's LifecycleController: the dispatch queue a lifecycle pauses below RESUMED and drains again when resumed; finish() ends it (the queue no longer runs).
package unnamed

class LifecycleBinding(@JvmField val queue: Queue) {
    fun finish() {
        queue.finished = true
    }

    /** androidx.lifecycle's DispatchQueue: work runs at once unless paused; paused work waits for drain(). */
    class Queue {
        @JvmField var paused: Boolean = true
        @JvmField var finished: Boolean = false
        @JvmField val pending = ArrayDeque<Runnable>()

        fun drain() {
            while (!paused && !finished && pending.isNotEmpty()) {
                pending.removeFirst().run()
            }
        }
    }
}
