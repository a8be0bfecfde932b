// Stand-in for merged kotlin.time helpers.
package unnamed

import kotlin.time.Duration

object Durations {
    /** The duration in whole milliseconds. */
    @JvmStatic
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds
}
