/*
 * recycle starts a watch with the deadline set in source, and cancelRecycle ends it. cancelRecycle
 * returns true only if the deadline passed first, in which case the watchdog has already run
 * onRecycle. Calling recycle twice with no cancelRecycle in between throws IllegalStateException.
 */
package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Timeouts of the merged okio AsyncTimeout: the watchdog times out a late entry, not one left in time. */
class PoolEntryTest {
    private class Timed(nanos: Long) : PoolEntry() {
        val fired = CountDownLatch(1)

        init {
            source = nanos
        }

        override fun onRecycle() = fired.countDown()
    }

    @Test
    fun anEntryLeftTooLateHasTimedOut() {
        val late = Timed(TimeUnit.MILLISECONDS.toNanos(20))
        late.recycle()
        // Up to 5 seconds are allowed for the 20 ms deadline to fire.
        assertTrue(late.fired.await(5, TimeUnit.SECONDS))
        assertTrue(late.cancelRecycle())
    }

    @Test
    fun anEntryLeftInTimeHasNot() {
        val quick = Timed(TimeUnit.SECONDS.toNanos(30))
        quick.recycle()
        assertFalse(quick.cancelRecycle())
        // Waits 50 ms to show that the callback does not run once the watch has ended.
        assertFalse(quick.fired.await(50, TimeUnit.MILLISECONDS))
    }

    @Test(expected = IllegalStateException::class)
    fun enteringTwiceIsUnbalanced() {
        val entry = Timed(TimeUnit.SECONDS.toNanos(30))
        entry.recycle()
        try {
            entry.recycle()
        } finally {
            // Ends the first watch so that its 30-second deadline does not fire later.
            entry.cancelRecycle()
        }
    }
}
