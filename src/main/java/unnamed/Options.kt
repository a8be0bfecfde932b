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

    /**
     * The channel-driven suspend step that ChannelContinuation resumes (its locals live in that frame). Its body is not
     * in this tree and nothing starts it, so it fails rather than guess.
     */
    fun process(event: ChannelEvent?, channel: Any?, scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("Options.process: the request channel step is not in this tree")

    /** The collecting suspend step that CollectingContinuation resumes; its body is not in this tree either. */
    fun process(collector: Any?, value: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("Options.process: the request collecting step is not in this tree")

    /** The channel-consuming suspend step that ChannelConsumerContinuation resumes; its body is not in this tree either. */
    fun consume(sink: Any?, channel: Any?, buffer: Any?, scope: Any?, continuation: Any?): Any? =
        throw UnsupportedOperationException("Options.consume: the request channel consumer step is not in this tree")
}

/** A point on a request's clock, as the time since the clock's start. */
class ClockMark(val mark: Duration)
