// Stand-in for Compose's FlingCalculator (the Android scroller's spline decay): for a start velocity, how far and how long a fling runs.
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class DecaySpline(private val friction: Float, density: Float) {
    private val physicalCoefficient = 9.80665f * 39.37f * 160.0f * density * 0.84f

    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

    private fun deceleration(velocity: Float): Double = ln(INFLECTION * abs(velocity) / (friction * physicalCoefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val l = deceleration(velocity)
        val decelMinusOne = DECELERATION_RATE - 1.0
        val duration = (1000.0 * exp(l / decelMinusOne)).toLong()
        val distance = friction * physicalCoefficient * exp(DECELERATION_RATE / decelMinusOne * l)
        return FlingInfo(velocity, distance.toFloat(), duration)
    }

    private companion object {
        const val INFLECTION = 0.35
        val DECELERATION_RATE = ln(0.78) / ln(0.9)
    }
}
