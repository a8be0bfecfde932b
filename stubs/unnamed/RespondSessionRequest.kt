// Stand-in for the wallet SDK's body of a session-request answer (run in a supervisor scope): the answer goes out on the relay and the request leaves the queue.
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.Tags
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.type.Error
import com.valtatix.android.internal.utils.Time
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl
import kotlinx.coroutines.CancellationException

suspend fun respondSessionRequestBlock(
    topic: String,
    useCase: RespondSessionRequestUseCase,
    response: JsonRpcResponse,
    onFailure: (Throwable) -> Unit,
    onSuccess: () -> Unit,
) {
    val pending = SharedQueues.queue.firstOrNull { it.record.request.id == response.id }
    if (pending == null) {
        onFailure(IllegalStateException("No pending session request for id ${response.id}"))
        return
    }
    val request = WCRequest(Topic(topic), response.id, pending.method, pending.params)
    val params = IrnParams(Tags.SESSION_REQUEST_RESPONSE, Ttl(Time.getFiveMinutesInSeconds()), response.id)
    try {
        if (response is RpcFailure) {
            val error = object : Error {
                override val message = response.message
                override val code = response.code
            }
            useCase.relayInteractor.respondWithError(request, error, params)
        } else {
            useCase.relayInteractor.respondWithSuccess(request, params)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        useCase.logger.error("Sending session response error: $e, id: ${response.id}")
        onFailure(e)
        return
    }
    useCase.removeExpiredRequests(response.id)
    onSuccess()
}
