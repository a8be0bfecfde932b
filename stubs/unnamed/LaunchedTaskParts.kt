// Stand-in for names SuspendLambdaTask's tags 4, 7 and its last tag read (no caller builds those tags): a load's states
// and snapshots, two followers of a source, and the done state of a request.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A request's state under the name tag 4 reads (LoadingState is the one under way). */
typealias LoadState = RequestState

/** A list's catalogue status at two moments (tag 4 compares their generations). */
typealias ListSnapshot = CatalogueReady

typealias ListState = CatalogueReady

/** The request is done (the last tag runs its two callbacks then). */
object RequestStateDone : RequestState

/** A source that a target follows; tag 7 starts its two followers (kinds 1 and 2). */
interface ObservedSource {
    suspend fun follow(kind: Int, target: ObservedTarget)
}

interface ObservedTarget

class LaunchedTask(
    private val source: ObservedSource,
    private val target: ObservedTarget,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source.follow(kind.toInt(), target)
}
