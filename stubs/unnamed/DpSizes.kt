// Stand-in for the UI library's DpSize packing: a width and height in dp as two floats in one long (width high, height low).
package unnamed

object DpSizes {
    @JvmStatic
    fun pack(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xffffffffL)
}
