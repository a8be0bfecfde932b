// Stand-ins for the library pieces that TimedActionCoroutine runs: waiting for the first matching result within a time
// window (the waiter's result state as a flow, cut off after the window, and the match test), and animating a scroll by
// an offset (the animator that gives the offset, and the step that scrolls by each new value less the one before).
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeout

/** The scope a scroll block runs in (ScrollScope). */
typealias OffsetScope = ScrollTarget

/** What holds the published result that a wait reads. */
interface ResultWaiter {
    val resultState: StateFlow<Any?>
}

/** Whether a published result matches one of the awaited items. */
fun interface ResultCheck {
    fun matches(item: Any?, result: Any?): Boolean
}

/** The waiter's result state as a flow of its values. */
class ResultStream(private val state: StateFlow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)
}

/** The upstream flow, collected for at most millis milliseconds (then it fails with a timeout). */
class TimedResultStream(private val upstream: Flow<Any?>, private val millis: Long, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = withTimeout(millis) { upstream.collect(collector) }
}

/** The test a result passes when the check matches it to any awaited item. */
class ResultMatch(
    private val waiter: ResultWaiter,
    private val items: List<*>,
    private val check: ResultCheck,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(result: Any?): Boolean = items.any { check.matches(it, result) }
}

/** What gives the offset a scroll animates by. */
fun interface OffsetAnimator {
    fun offsetFor(millis: Long): Float
}

/** One animation frame: scrolls by the new value less the value already scrolled, and keeps what was consumed. */
class OffsetStep(
    private val previous: ValueRef,
    private val animator: OffsetAnimator,
    private val scope: OffsetScope,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val before = previous.value as Float? ?: 0f
        previous.value = before + scope.scrollBy(value - before)
    }
}
