// Stand-in for kotlin.time.Duration's functions under their merged holder's name. Kotlin callers pass timeouts in
// milliseconds and get a Duration back; Java callers hold a duration as its nanoseconds (see Deadline).
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

object Settings2 {
    /** A timeout of [millis] milliseconds plus [extra]. */
    @JvmStatic
    fun h(millis: Long, extra: Duration): Duration = millis.milliseconds + extra

    /** A timeout of [millis] milliseconds in whole milliseconds. */
    @JvmStatic
    fun d(millis: Long): Long = millis.milliseconds.inWholeMilliseconds

    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)

    /** Whole milliseconds of a duration held as nanoseconds. */
    @JvmStatic
    fun toMillis(nanos: Long): Long = nanos / 1_000_000L
}
