package unnamed

import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/** Whether one IdApiClient call has started writing its request (then a failure is not sent again over the relay). */
class CallTracker {
    @Volatile
    var sent: Boolean = false
}

/** The event listener of one IdApiClient call: marks its tracker once the request headers go out. */
class ListenerFactory(
    private val tracker: CallTracker,
    private val kind: Byte,
) : okhttp3.EventListener.Factory {
    override fun create(call: okhttp3.Call): okhttp3.EventListener = object : okhttp3.EventListener() {
        override fun requestHeadersStart(call: okhttp3.Call) {
            tracker.sent = true
        }
    }
}

/** Runs on IdApiClient's scheduler after its cancel delay: ends the call if it is still under way. */
class TimeoutTask(
    private val tracker: CallTracker,
    private val call: RealCall,
    private val kind: Byte,
) : Runnable {
    override fun run() {
        call.cancel()
    }
}

/** Cancels the call when the coroutine waiting for it is cancelled. */
class CancelHandler(
    private val call: RealCall,
    private val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/** Resumes sendRequest with the answer, or with the failure: SendFailure once the request went out, else SendRelay. */
class ResumeCallback(
    private val continuation: CancellableContinuation<SendOutcome>,
    private val tracker: CallTracker,
    private val kind: Byte,
) : HttpCallback {
    override fun onFailure(call: HttpCall, e: IOException) {
        continuation.resume(if (tracker.sent) SendFailure(e) else SendRelay(e))
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val outcome = try {
            response.use { SendSuccess(it.code, it.body?.body?.string() ?: "") }
        } catch (e: IOException) {
            SendFailure(e)
        }
        continuation.resume(outcome)
    }
}

/** Lazy values of the account clients; kind 18 is IdApiClient's scheduler (one daemon thread). */
class LazyInitializer(private val kind: Byte) : () -> Any {
    override fun invoke(): Any = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "id-api-timeout").apply { isDaemon = true }
    } as ScheduledExecutorService
}

/**
 * Suspend blocks run on a scope: kind 10 is IdApiClient's, before a secure request (on the IO dispatcher):
 * the idle pooled connections are dropped so the request opens a fresh one; kind 1 is AppKitViewModel's
 * start, which has nothing to load from the stand-in wallet SDK.
 */
class CoroutineBlock(
    private val owner: Any,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            10 -> (owner as IdApiClient).httpClient.client.connectionPool().evictAll()
            else -> Unit
        }
    }
}
