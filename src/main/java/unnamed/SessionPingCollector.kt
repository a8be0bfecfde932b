/*
 * Follows the reply to a session ping: the client's peer-response flow is wrapped by ht4 together
 * with the ping's request id, and each item it yields goes to a callback holding the scope,
 * client, topic and both result handlers.
 */
package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionPing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class SessionPingCollector(
    val client: lt4,
    val ping: SessionPing,
    val onSuccess: (Any?) -> Any?,
    val topic: String,
    val onError: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val requestId = ping.a
        val callback = kb(scope, client, onSuccess, topic, onError, 6.toByte())

        val peerResponse: SharedFlow<WCResponse> = client.a.peerResponse
        ht4(peerResponse, requestId, 0.toByte()).collect(it4(callback))
    }
}
