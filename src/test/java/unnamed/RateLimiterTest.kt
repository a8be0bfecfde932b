/*
 * Checks RateLimiter's pacing in real time: twenty acquire calls each finish within a second and
 * the next one is still suspended after 200 ms. With nextAllowed set 300 ms past clock(), an
 * acquire returns no sooner than 250 ms later.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The limit on credential calls (RateLimiter): 20 a minute, and the pause a 429 sets. */
class RateLimiterTest {
    @Test
    fun twentyCallsPassAndTheNextWaitsForTheWindow() = runBlocking {
        val limiter = RateLimiter(CacheStore())
        repeat(20) { assertNotNull(withTimeoutOrNull(1_000) { limiter.acquire() }) }
        assertNull(withTimeoutOrNull(200) { limiter.acquire() })
    }

    @Test
    fun aBackoffHoldsCallsUntilItEnds() = runBlocking {
        val limiter = RateLimiter(CacheStore())
        limiter.nextAllowed = limiter.clock() + 300
        val start = System.nanoTime()
        limiter.acquire()
        assertTrue((System.nanoTime() - start) / 1_000_000 >= 250)
    }
}
