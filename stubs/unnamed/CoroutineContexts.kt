package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/** Stand-in for a merged holder of coroutine-context helpers: the empty base context and a context's Job. */
object CoroutineContexts {
    @JvmField
    val base: CoroutineContext = EmptyCoroutineContext

    /** The Job of context; a context without one is an error. */
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job = context.job
}
