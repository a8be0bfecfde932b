/*
 * Responds to session requests and keeps the shared pending-request queue moving by emitting the
 * next still-valid request to collectors of events. respondSessionRequest hands the work to
 * respondSessionRequestBlock inside a supervisorScope and passes in this use case.
 * removeExpiredRequests deletes a request's verify context, removes the request from
 * SharedQueues.queue, and then emits the first remaining request whose expiry is null or has not
 * passed.
 */
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.json_rpc.domain.link_mode.LinkModeJsonRpcInteractorInterface
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.pulse.domain.InsertEventUseCase
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.engine.use_case.calls.RespondSessionRequestUseCaseInterface
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RespondSessionRequestUseCase(
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val requestStore: SubscriptionSource,
    val keyManager: KeyManagementRepository,
    val linkModeInteractor: LinkModeJsonRpcInteractorInterface,
    val logger: Logger,
    val verifyContextStorage: VerifyContextStorageRepository,
    val metadataStorage: MetadataStorageRepositoryInterface,
    val insertEventUseCase: InsertEventUseCase,
    val tag: String,
    val serializer: Serializer,
) : RespondSessionRequestUseCaseInterface {
    /**
     * With no replay and no buffer, emit suspends until every current collector has received the
     * value, and a value emitted when there are no collectors is dropped.
     */
    val eventsFlow: MutableSharedFlow<PendingRequest> = MutableSharedFlow()
    override val events: SharedFlow<PendingRequest> = eventsFlow.asSharedFlow()

    /**
     * Drops the request with [requestId] from the pending queue and emits the next queued request
     * that has not expired.
     */
    suspend fun removeExpiredRequests(requestId: Long) {
        verifyContextStorage.delete(requestId)

        // Only the first entry with a matching id is removed, so any duplicate stays queued.
        SharedQueues.queue.firstOrNull { pendingRequest -> pendingRequest.record.request.id == requestId }?.let {
            SharedQueues.queue.remove(it)
        }

        with(SharedQueues.queue) {
            if (isEmpty().not()) {
                // Expired entries are skipped but stay in the queue, and at most one request is
                // emitted per call.
                firstOrNull { pendingRequest ->
                    val expiry = pendingRequest.record.expiry
                    expiry == null || !CoreValidator.isExpired(expiry)
                }?.let { pendingRequest ->
                    eventsFlow.emit(pendingRequest)
                }
            }
        }
    }

    override suspend fun respondSessionRequest(
        topic: String,
        jsonRpcResponse: JsonRpcResponse,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        // A failing child launched in this scope does not cancel the scope or its other children.
        supervisorScope {
            respondSessionRequestBlock(topic, this@RespondSessionRequestUseCase, jsonRpcResponse, onFailure, onSuccess)
        }
    }
}
