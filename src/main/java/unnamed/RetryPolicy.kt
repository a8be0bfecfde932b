package unnamed

/**
 * How often a request is sent when the way to the backend fails: at most [maxAttempts] times,
 * waiting [firstDelayMillis] before the second attempt and twice as long before each later one.
 */
class RetryPolicy(val maxAttempts: Int, val firstDelayMillis: Long) : BackoffPolicy {

    override fun getShouldBackoff(): Boolean = firstDelayMillis > 0

    /** The wait before [attempt] (2 for the first retry), e.g. 500, 1000, 2000 ms. */
    override fun backoffDurationMillisAt(attempt: Int): Long =
        if (attempt <= 1) 0 else firstDelayMillis shl (attempt - 2).coerceAtMost(16)

    companion object {
        @JvmField
        val DEFAULT = RetryPolicy(3, 500)
    }
}
