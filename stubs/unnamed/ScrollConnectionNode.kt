// Stand-in for the UI library's nested-scroll node as a fling dispatcher reads it: its parent connection, and
// the pre/post fling calls; a connection with no behaviour of its own consumes nothing (velocity 0).
package unnamed

open class ScrollConnectionNode(@JvmField val parent: ScrollConnectionNode? = null) {
    open fun parentConnection(): ScrollConnectionNode? = parent

    open suspend fun onPreFling(available: FlingVelocity): FlingVelocity = FlingVelocity(0L)

    open suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity = FlingVelocity(0L)
}
