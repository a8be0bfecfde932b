package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in: a merged suspend lambda of the UI library launched in a scope; kinds 0 and 1 emit an interaction (the
 * hover enter, the hover exit) to its interaction source; kinds 2 and 7 are the wallet's. Its other kinds belong to the
 * areas that launch them.
 */
class SuspendStepLambda(
    private val target: Any?,
    private val arg: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> (target as FlowSource).emit(arg)
            // The wallet modal's chosen chain (ErrorLambda) becomes AppKit's selected chain.
            2 -> com.valtatix.appkit.client.a.b = arg as ChainConfig
            // After a wallet session's disconnect (SessionEventHandler) its callback runs.
            7 -> (arg as () -> Any?).invoke()
            else -> throw IllegalStateException("SuspendStepLambda kind $kind is not written")
        }
    }
}
