// Stand-in for kotlin.time's monotonic time mark under its merged name: the mark is the monotonic clock's reading in
// nanoseconds when it was taken.
package unnamed

class Deadline(@JvmField val mark: Long = System.nanoTime()) {
    companion object {
        /** Nanoseconds elapsed since [mark]. */
        @JvmStatic
        fun elapsedSince(mark: Long): Long = System.nanoTime() - mark
    }
}
