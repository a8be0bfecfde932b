// Stand-in for the job a text field starts when it loses focus (kind 3): brings the item into view in its content state.
// The stand-in lays nothing out, so there is nothing to scroll: the job finishes at once.
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateSuspendLambda(
    @JvmField val target: ContentState,
    @JvmField val item: ItemTarget,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
