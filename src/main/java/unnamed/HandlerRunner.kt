/*
 * Runs every queued handler against one scope built from a single fetch, then reports the hash of
 * the final payload and the host's pending count.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HandlerRunner(
    val host: TunnelConnector,
    val callback: HandlerCallback,
    val holder: InitTasks
) : suspend () -> HandlerResult {
    override suspend fun invoke(): HandlerResult {
        val mutex = Mutex()
        val success = Flags()
        val codeRef = Ref<Any?>()
        val first = host.fetch(true, callback)
        codeRef.value = first.payload
        val scope = HandlerScope(mutex, success, codeRef, host)

        @Suppress("UNCHECKED_CAST")
        val handlers = holder.pendingHandlers as List<suspend (HandlerScope) -> Any?>?
        if (handlers != null) {
            for (f in handlers) f.invoke(scope)
        }

        // The queue is cleared only after all handlers return, so a handler that throws leaves it
        // in place for the next pass.
        holder.pendingHandlers = null

        // The flag is set under the same mutex the handlers got through the scope, after all of
        // them have run.
        mutex.withLock {
            success.value = true
        }

        val payload = codeRef.value
        // A null payload gives code 0.
        val code = payload?.hashCode() ?: 0
        val count = host.pendingCount().invoke()
        return HandlerResult(code, count, payload)
    }
}
