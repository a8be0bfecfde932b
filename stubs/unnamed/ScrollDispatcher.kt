// Stand-in for a fling's scroll dispatch: gives the delta to the scroll scope and returns what it consumed.
package unnamed

fun interface ScrollDispatcher {
    fun dispatchScroll(scope: ScrollScopeHandle, delta: Float): Float
}
