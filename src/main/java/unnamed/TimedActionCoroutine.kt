/*
 * Acts as one suspendable callback that does one of three jobs, chosen by the kind byte each
 * constructor fixes: wait for a matching result, run text classification, or animate an offset.
 * The target and extra fields hold different types for each kind, and invoke casts them back, so
 * they must only be set through the matching constructor.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.first

class TimedActionCoroutine private constructor(
    private val kind: Byte,
    private val millis: Long,
    private val target: Any?,
    private val extra: Any?,
    private val waiter: ResultWaiter?,
) : suspend (Any?) -> Any? {

    constructor(runner: TextClassifierRunner, text: String, millis: Long, completion: Any?) : this(1, millis, runner, text, null)

    constructor(animator: OffsetAnimator, millis: Long, previous: ValueRef) : this(2, millis, animator, previous, null)

    constructor(millis: Long, waiter: ResultWaiter, check: ResultCheck, items: List<*>) :
        this(0, millis, items, check, waiter)

    /**
     * The receiver must be a TextClassifier for kind 1 and an OffsetScope for any other kind
     * except 0, which ignores it; any other receiver type fails the cast.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Waits for the first published result that matches within the time window.
                val results = TimedResultStream(ResultStream(waiter!!.resultState, 1), millis, 1)
                return results.first(ResultMatch(waiter, target as List<*>, extra as ResultCheck, null, 1))
            }
            1 -> {
                (target as TextClassifierRunner).classify(extra as String, millis, receiver as TextClassifier)
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so it is treated as an animation.
                val animator = target as OffsetAnimator
                val offset = animator.offsetFor(millis)
                val step = OffsetStep(extra as ValueRef, animator, receiver as OffsetScope, 18)
                FloatAnimations.animate(0f, offset, 0f, u90.P0(0f, 0f, null, 7), step)
                return Unit
            }
        }
    }
}
