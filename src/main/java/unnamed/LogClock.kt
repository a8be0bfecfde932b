package unnamed

/** The time, in milliseconds since the epoch, that each log line is stamped with. */
fun interface LogClock {
    fun now(): Long

    companion object {
        @JvmField
        val DEFAULT = LogClock { System.currentTimeMillis() }
    }
}
