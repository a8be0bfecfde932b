// Stand-in for the UI library's ScrollScope: the scope a scroll block runs in; scrollBy hands a delta to the scrollable and returns what it used.
package unnamed

fun interface ScrollTarget {
    fun scrollBy(pixels: Float): Float
}
