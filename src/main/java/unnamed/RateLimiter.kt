/*
 * Throttles suspending callers with a sliding window of call timestamps: acquire reads the time
 * from clock under lock, drops timestamps that are at least window old, and then either records
 * the call and returns or works out how long to wait. The wait runs outside the lock with delay,
 * and the loop then retries, so a woken caller checks the window again instead of assuming a slot
 * is free.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

/**
 * Lets at most [MAX_CALLS] calls through per [window]; further callers are suspended.
 */
class RateLimiter(
    val clock: CacheStore,
) {
    val window = DEFAULT_WINDOW
    val lock = Any()
    val timestamps = ArrayDeque<Long>()
    var nextAllowed = Long.MIN_VALUE

    suspend fun acquire() {
        while (true) {
            val delay =
                synchronized(lock) {
                    val now = clock()
                    val windowMs = window.inWholeMilliseconds
                    while (timestamps.isNotEmpty() && now - timestamps.first() >= windowMs) {
                        timestamps.removeFirst()
                    }
                    if (now < nextAllowed) {
                        (nextAllowed - now).milliseconds
                    } else if (timestamps.size >= MAX_CALLS) {
                        // Example: with a 60000 ms window, the oldest stamp at 1000 and now at
                        // 30000, the wait is 31000 ms, after which that stamp has aged out of the
                        // window.
                        val waitFor = timestamps.first() + windowMs - now
                        val adjustedDelay = if (waitFor < 1) 1L else waitFor
                        adjustedDelay.milliseconds
                    } else {
                        timestamps.addLast(now)
                        null
                    }
                }
            if (delay == null) return
            delay(delay)
        }
    }

    companion object {
        private const val MAX_CALLS = 20

        val DEFAULT_WINDOW = 1.minutes

        val DEFAULT_PERIOD = 1.minutes
    }
}
