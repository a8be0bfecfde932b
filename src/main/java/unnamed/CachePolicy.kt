package unnamed

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Remembers when the primary endpoint last answered well, to be trusted for [duration]. [store] is where the host keeps such state; this build keeps it in memory.
 */
class CachePolicy(val store: Any?, val duration: Duration) {
    @Volatile
    private var lastSuccess: TimeMark? = null

    fun recordSuccess() {
        lastSuccess = TimeSource.Monotonic.markNow()
    }
}
