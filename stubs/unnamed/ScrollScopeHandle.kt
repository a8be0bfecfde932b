// Stand-in for the scroll scope a fling scrolls in (ScrollScope): scrollBy applies a delta and returns what was consumed.
package unnamed

fun interface ScrollScopeHandle {
    fun scrollBy(delta: Float): Float
}
