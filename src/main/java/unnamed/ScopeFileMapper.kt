/*
 * Function object whose kind picks its behaviour: 0 wraps the file argument in a
 * SynchronizedCounter over the scope's context, adding a fresh Job when the context has none, and
 * any other kind cancels the scope.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class ScopeFileMapper(
    private val scope: CoroutineScope,
    private val kind: Byte,
) : (Any?) -> Any? {

    override fun invoke(x: Any?): Any? = when (kind.toInt()) {
        0 -> SynchronizedCounter(
            if (scope.coroutineContext[Job] == null) {
                scope.coroutineContext + Job(null as Job?)
            } else {
                scope.coroutineContext
            },
            x as File
        )

        else -> scope.cancel()
    }
}
