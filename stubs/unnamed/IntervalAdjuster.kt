// Stand-in for what a polling loop adjusts with the interval and the previous resolution context.
package unnamed

fun interface IntervalAdjuster {
    fun adjust(interval: Float, previous: ResolutionContext)
}
