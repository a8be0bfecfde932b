package unnamed

/** Text helpers of the log lines. */
object TextFormat {
    /** [value] between [prefix] and [suffix], e.g. "pick (" + "de" + ")". */
    @JvmStatic
    fun surround(prefix: String, value: Any?, suffix: String): String = prefix + value + suffix
}
