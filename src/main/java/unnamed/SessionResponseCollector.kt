/*
 * Routes the peer responses that answer one session request to a PeerResponseCollector, which
 * handles them through a PeerResponseHandler bound to the caller's scope.
 */
package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filter

internal class SessionResponseCollector(
    val owner: SessionOwner,
    val request: SessionRequest,
) {

    /**
     * Suspends as long as the calling coroutine runs, since collecting a SharedFlow never
     * completes normally.
     */
    suspend fun collect(scope: CoroutineScope) {
        val requestId = request.id
        val responseHandler = PeerResponseHandler(scope)
        val peerResponse: SharedFlow<WCResponse> = owner.jsonRpcInteractor.peerResponse
        // Only the peer responses that answer this session request are handled.
        peerResponse
            .filter { response -> response.response.id == requestId }
            .collect(PeerResponseCollector(responseHandler))
    }
}
