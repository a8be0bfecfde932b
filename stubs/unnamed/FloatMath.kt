// Stand-in for kotlin's float equality under a merged holder's name: Float.compare semantics (NaN equals NaN,
// 0.0 differs from -0.0), as a data class's equals compares its float properties.
package unnamed

object FloatMath {
    @JvmStatic
    fun equalsFloat(a: Float, b: Float): Boolean = java.lang.Float.compare(a, b) == 0
}
