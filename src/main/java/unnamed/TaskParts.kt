package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The mirror list's cache file (SuspendTaskLambda kind 12 reads the list kept there). */
class CacheFileHolder(@JvmField val file: File)

/** A state that can be put back to its start (SuspendTaskLambda kind 19 does so before it marks the flag). */
fun interface StateController {
    fun reset()
}

/** Work to run in the background (SuspendTaskLambda kind 20 starts it on the IO dispatcher). */
class BackgroundWork(@JvmField val work: suspend () -> Unit)

/** Runs a [BackgroundWork] (kind 9). */
class BackgroundWorkTask(
    private val options: BackgroundWork,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = options.work()
}

/** The wallet list's connect screen under the name SuspendTaskLambda kind 4 casts it to. */
typealias ConnectScreenModel = WalletSelectViewModel

/** The wallet was paired again after a failure (kind 4): the screen is no longer failed. */
class ConnectSuccess(private val model: ConnectScreenModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        model.failed.value = false
        return Unit
    }
}

/** Pairing again failed too (kind 4): its error is shown. */
class ConnectFailure(private val model: ConnectScreenModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        model.showError((error as Throwable).message ?: "Something went wrong")
        return Unit
    }
}
