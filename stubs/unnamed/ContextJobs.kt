// Stand-in for kotlinx's coroutineContext[Job]: the job of a coroutine context (null when it has none).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object ContextJobs {
    @JvmStatic
    fun jobOf(context: CoroutineContext): Job? = context[Job]
}
