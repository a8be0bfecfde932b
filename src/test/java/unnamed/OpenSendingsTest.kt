package unnamed

import kotlin.time.Duration.Companion.milliseconds
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** A request's sendings cut off at its deadline: only one that never went out is stopped. */
class OpenSendingsTest {
    @Test
    fun abortStopsOnlyASendingThatHasNotGoneOut() {
        val open = Options(ClockMark(100.milliseconds), ClockMark(120.milliseconds))
        val waiting = Options.Entry(1, 30.milliseconds, StopGate(true))
        val sent = Options.Entry(2, 30.milliseconds, StopGate(true))
        sent.handle.advance(SessionStep.SENT)
        open.entries.add(waiting)
        open.entries.add(sent)

        open.abort(1, "no start by the deadline")
        open.abort(2, "no start by the deadline")

        assertSame(Stopped, waiting.result)
        assertNull(sent.result)
    }
}
