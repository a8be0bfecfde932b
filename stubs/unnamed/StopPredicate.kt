// Stand-in for a fling's stop test: told the total consumed so far, answers whether to stop (a Boolean).
package unnamed

fun interface StopPredicate {
    fun invoke(consumed: Float): Any
}
