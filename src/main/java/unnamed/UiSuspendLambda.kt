package unnamed

import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the notice that a link could not be opened (DispatchLambda kind 0). */
class UiSuspendLambda(
    private val notice: MessageHost,
    private val resources: Resources,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MessageHost.show(notice, resources.getString(R.string.link_open_failed))
    }
}
