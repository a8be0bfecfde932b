// Stand-in for the UI library's Velocity arithmetic on a packed velocity (x high 32 bits, y low, as float bits).
package unnamed

object VelocityMath {
    @JvmStatic
    fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

    @JvmStatic
    fun y(velocity: Long): Float = Float.fromBits(velocity.toInt())

    @JvmStatic
    fun scale(factor: Float, velocity: Long): Long =
        ((factor * x(velocity)).toRawBits().toLong() shl 32) or ((factor * y(velocity)).toRawBits().toLong() and 0xffffffffL)
}
