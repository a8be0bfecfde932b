// Stand-in for the wallet SDK's sign engine pieces merged into this package: its use cases' loggers, proposal models and mappers, start-up callbacks and the tasks that hand events on.
package unnamed

import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import java.net.URI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends session responses (its errors are logged). */
class SessionResponder(@JvmField val logger: Logger)

/** Extends sessions. */
class SessionExtender(@JvmField val logger: Logger)

/** Subscribes to the topics of authenticated sessions. */
class AuthenticateSubscriber(@JvmField val logger: Logger)

/** Sends pings. */
class PingSender(@JvmField val logger: Logger)

/** Rejects proposals. */
class SessionRejecter(@JvmField val logger: Logger)

/** A stored proposal: the pairing topic it came on. */
class ProposalRecord(@JvmField val topic: Topic)

/** A request that went out in a session, as the sign client reports it. */
data class SentRequestData(val requestId: Long, val sessionTopic: String, val method: String, val params: String, val chainId: String)

/** The modal's model of a sign client error. */
typealias ErrorModel = ModalError

/** AppKit's session (Coinbase or through the relay). */
typealias SessionModel = com.valtatix.appkit.domain.model.Session

/** How a wallet link was opened. */
enum class RedirectStatus { LOADING, FALLBACK }

/** Opens links (the platform's URI handler). */
fun interface LinkOpener {
    fun openUri(uri: String)
}

/** A session proposal as the wallet side sees it. */
data class SessionProposalModel(
    val pairingTopic: String,
    val name: String,
    val description: String,
    val url: String,
    val icons: List<URI>,
    val redirect: String,
    val requiredNamespaces: Map<String, Any?>,
    val optionalNamespaces: Map<String, Any?>,
    val properties: Map<String, String>?,
    val proposerPublicKey: String,
    val relayProtocol: String,
    val relayData: String?,
    val expiry: Long?,
    val authRequests: ProposalRequestsModel?,
)

/** The sign-in requests a proposal carries. */
data class ProposalRequestsModel(val payloads: List<AuthPayloadParams>?)

/** A proposal with where it came from, ready to hand on. */
data class ProposalEmission(val proposal: SessionProposalModel, val verifyContext: VerifyContext)

/** The protocol's proposal parts as the public models. */
object ProposalMappers {
    @JvmStatic
    fun toNamespacesMap(namespaces: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(namespaces)

    @JvmStatic
    fun toOptionalNamespacesMap(namespaces: Map<String, Any?>): Map<String, Any?> = LinkedHashMap(namespaces)

    @JvmStatic
    fun toPayloadModel(payload: PayloadParams): AuthPayloadParams = AuthPayloadParams(
        payload.chains, payload.domain, payload.nonce, payload.aud, "1", payload.iat, payload.nbf, payload.exp,
        payload.statement, payload.requestId, payload.resources,
    )

    @JvmStatic
    fun toVerifyModel(context: VerifyContext): VerifyContext = context
}

/** Receives session proposals and hands them on in [events]. */
class SessionProposalHandler(@JvmField val logger: Logger) {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** Receives authenticate requests and hands them on in [events]. */
class AuthenticateRequestHandler(@JvmField val logger: Logger) {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** Hands a proposal on (kind 11). */
class EmitCoroutineLambda(
    private val handler: SessionProposalHandler,
    private val emission: ProposalEmission,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.events.emit(emission)
}

/** Hands an authenticate request on with its parameters and where it came from (kind 11). */
class HandlerCoroutineLambda(
    private val handler: AuthenticateRequestHandler,
    private val request: WCRequest,
    private val params: SignParams.SessionAuthenticateParams,
    private val context: VerifyContext,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.logger.log("Session authenticate received on topic: " + request.topic)
        handler.events.emit(SessionAuthenticateRequest(request.id, request.topic.value, params, context))
    }
}

/** An authenticate request for the wallet side. */
data class SessionAuthenticateRequest(val id: Long, val pairingTopic: String, val params: SignParams.SessionAuthenticateParams, val verifyContext: VerifyContext)
