// Stand-in for the UI library's bring-into-view pieces merged into this package (SessionSuspendLambda case 0: a node that
// scrolls a target into view while it runs the requests queued for it), and the modal's navigation controller name.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A rectangle of a layout to bring into view. */
interface LayoutTarget

/** Runs the bring-into-view requests queued on a node, one after the other. */
interface JobRunner {
    suspend fun runQueued()
}

/** A scrollable node that brings targets into view. */
interface BringIntoViewNode {
    suspend fun scrollIntoView(target: LayoutTarget, runner: LambdaRunner)
}

/** Kind 10: the node scrolls [target] into view. */
class ScopedTaskLambda(
    private val node: BringIntoViewNode,
    private val target: LayoutTarget,
    private val runner: LambdaRunner,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollIntoView(target, runner)
}

/** Kind 12: the node's queued requests run. */
class TaskRunnerLambda(
    private val node: BringIntoViewNode,
    private val jobRunner: JobRunner,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = jobRunner.runQueued()
}

/** The wallet modal's navigation controller (SessionSuspendLambda case 2). */
typealias NavigationState = ScopeState
