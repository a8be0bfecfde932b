// Stand-in for the animation library's AndroidFlingSpline: the Android scroller's fling curve, sampled in 100
// steps; pointAt(t) gives the distance fraction and the velocity coefficient at time fraction t (0..1).
package unnamed

/**
 * Each of 100 time fractions gets its fling distance by bisecting the cubic; pointAt clamps t,
 * interpolates linearly between neighbouring samples (t 0.255 uses samples 25 and 26), and gives
 * (1, 0) from t = 1.
 */
object SplineCurve {
    private const val NB_SAMPLES = 100
    private val position = FloatArray(NB_SAMPLES + 1)

    class Point(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    init {
        val inflexion = 0.35f
        val startTension = 0.5f
        val endTension = 1.0f
        val p1 = startTension * inflexion
        val p2 = 1.0f - endTension * (1.0f - inflexion)
        var xMin = 0.0f
        for (i in 0 until NB_SAMPLES) {
            val alpha = i.toFloat() / NB_SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (Math.abs(tx - alpha) < 1.0E-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            position[i] = coef * ((1.0f - x) * startTension + x) + x * x * x
        }
        position[NB_SAMPLES] = 1.0f
    }

    @JvmStatic
    fun pointAt(time: Float): Point {
        val t = time.coerceIn(0.0f, 1.0f)
        val index = (NB_SAMPLES * t).toInt()
        if (index >= NB_SAMPLES) return Point(1.0f, 0.0f)
        val tInf = index.toFloat() / NB_SAMPLES
        val tSup = (index + 1).toFloat() / NB_SAMPLES
        val dInf = position[index]
        val dSup = position[index + 1]
        val velocity = (dSup - dInf) / (tSup - tInf)
        return Point(dInf + (t - tInf) * velocity, velocity)
    }
}
