package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.time.Duration

/**
 * The sendings of one request (HttpRequestRunner.resolveTimeout): each with its id, its delay after
 * the request's start, its gate and its result so far; [started] is when the request started and
 * [limit] its deadline, both on the request's clock.
 */
class Options(val started: ClockMark, val limit: ClockMark) {
    class Entry(val id: Int, val delay: Duration, val handle: StopGate) {
        @Volatile
        var result: Any? = null
    }

    val entries = CopyOnWriteArrayList<Entry>()

    /** Stops the sending [id] before it starts ([reason] says why); it ends as stopped. */
    fun abort(id: Int, reason: String) {
        val entry = entries.firstOrNull { it.id == id } ?: return
        if (entry.handle.tryStop()) entry.result = Stopped
    }
}

/** A point on a request's clock, as the time since the clock's start. */
class ClockMark(val mark: Duration)
