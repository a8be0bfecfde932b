package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Fetches the backend's own mirror list for [cache]; gives null when it could not, and sets
 * [pathChanged] when the network changed while it was fetched.
 */
class MirrorFetchJob(
    val cache: MirrorListCache,
    val pathChanged: AtomicBoolean,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> List<*>? {
    override suspend fun invoke(scope: CoroutineScope): List<*>? {
        val list = (cache.store as MirrorListResolver).fetchFirst()
        val active = cache.activeFlow as StateFlow<*>?
        if (active != null && active.value != true) {
            pathChanged.set(true)
            return null
        }
        return list as List<*>?
    }
}

/** Runs a refresh of [cache]'s mirror list. */
class MirrorRefreshJob(val cache: MirrorListCache, completion: Continuation<Any?>?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.fetchMirrors()
    }
}

/** Hands a result code and its data to the cache's diagnostics sink. */
class ResultTask(val cache: MirrorListCache, val code: Int, val data: Serializable) : Runnable {
    override fun run() {
        (cache.registry as DiagnosticsSink).onResult(code, data)
    }
}

/** Logs what a coroutine of the mirror machinery failed with, instead of letting it crash the process. */
class LoggingExceptionHandler(key: CoroutineContext.Key<*>, val logger: LogSink) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logger.log(LogLevel.ERROR, "mirror", "unexpected ${exception.javaClass.simpleName}")
    }
}
