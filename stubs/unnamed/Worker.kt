// Stand-in for a worker that runs registered work: its coroutine context and the dispatcher the work runs on.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class Worker(@JvmField val context: CoroutineContext, @JvmField val dispatcher: CoroutineDispatcher)
