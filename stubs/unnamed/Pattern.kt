// Stand-in for a value pattern read by index (an int to a value).
package unnamed

fun interface Pattern {
    fun invoke(index: Int): Any?
}
