/*
 * Builds a suspend block that turns a SessionProposal into a proposeSession call on the client's
 * sign engine, mapping the pairing and converting each auth request with the CAIP222 header.
 * Success reports Result.success of the original request. The engine's error callback and any
 * exception thrown while preparing or calling both report Result.failure to onFailure.
 */
package unnamed

import com.valtatix.android.internal.common.signing.cacao.CacaoType
import com.valtatix.android.pairing.model.mapper.toPairing
import com.valtatix.sign.client.SignProtocol
import kotlinx.coroutines.CoroutineScope

fun SessionProposalStarter(
    request: SessionProposal,
    onFailure: (Result<SessionProposal>) -> Any?,
    onSuccess: (Any?) -> Any?,
    client: SignProtocol,
): suspend CoroutineScope.() -> Unit = {
    try {
        val signEngine = client.signEngine
        val properties = request.properties?.toMutableMap()
        val pairing = request.pairing.toPairing()
        val authRequests =
            request.authRequests?.map { it.toAuthPayload(CacaoType.CAIP222.header) }
        signEngine.proposeSession(
            null,
            properties,
            null,
            null,
            pairing,
            authRequests,
            { onSuccess(Result.success(request)) },
            { onFailure(Result.failure(it)) },
        )
    } catch (err: Exception) {
        onFailure(Result.failure(err))
    }
}
