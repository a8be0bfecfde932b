package unnamed

/** Stand-in for the UI library's TextRange under an obfuscated name: start (high 32 bits) and end (low 32 bits) of a selection. */
@JvmInline
value class xu6(val packed: Long) {
    companion object {
        @JvmField
        val c: Int = 0

        @JvmStatic
        fun start(range: Long): Int = (range shr 32).toInt()

        @JvmStatic
        fun end(range: Long): Int = range.toInt()

        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** collapsed: start == end. */
        @JvmStatic
        fun c(range: Long): Boolean = start(range) == end(range)

        /** max of start and end. */
        @JvmStatic
        fun e(range: Long): Int = maxOf(start(range), end(range))

        /** min of start and end. */
        @JvmStatic
        fun f(range: Long): Int = minOf(start(range), end(range))

        @JvmStatic
        fun h(range: Long): String = "TextRange(" + start(range) + ", " + end(range) + ")"

        fun c(range: xu6): Boolean = c(range.packed)

        fun e(range: xu6): Int = e(range.packed)

        fun f(range: xu6): Int = f(range.packed)
    }
}
