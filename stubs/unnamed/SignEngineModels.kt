// Stand-in for the wallet SDK's sign engine pieces merged into this package: its use cases' loggers, proposal models and mappers, start-up callbacks and the tasks that hand events on.
package unnamed

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.type.Error
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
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

/** Rejects proposals: it reads them from [proposalStorage] and answers through [jsonRpcInteractor]. */
class SessionRejecter(
    @JvmField val logger: Logger,
    @JvmField val proposalStorage: ProposalStorage,
    @JvmField val jsonRpcInteractor: RelayJsonRpcInteractorInterface,
)

typealias AuthorizeHolder = SessionRejecter

/** A stored proposal: its request id, the pairing topic it came on and when it expires. */
class ProposalRecord(@JvmField val requestId: Long, @JvmField val pairingTopic: Topic, @JvmField val expiry: Expiry?) {
    val topic: Topic
        get() = pairingTopic
}

/** The proposals received, by proposer key. */
class ProposalStorage {
    private val proposals = java.util.concurrent.ConcurrentHashMap<String, ProposalRecord>()

    fun insertProposal(proposerKey: String, proposal: ProposalRecord) {
        proposals[proposerKey] = proposal
    }

    fun getProposalByKey(proposerKey: String): ProposalRecord =
        proposals[proposerKey] ?: throw NoSuchElementException("No proposal for key $proposerKey")

    fun deleteProposal(proposerKey: String) {
        proposals.remove(proposerKey)
    }

    fun getAll(): List<ProposalRecord> = ArrayList(proposals.values)
}

/** The answer a rejected proposal gets (code 5000: the user rejected). */
class RejectionError(override val message: String) : Error {
    override val code: Int = 5000
}

/** The protocol requests of stored records. */
object SessionMappers {
    @JvmStatic
    fun toProposalRequest(proposal: ProposalRecord): WCRequest =
        WCRequest(proposal.pairingTopic, proposal.requestId, "wc_sessionPropose", null)
}

/** A rejection could not be sent (kind 28): it is logged and [onFailure] hears it. */
class RejectErrorHandler(
    private val rejecter: SessionRejecter,
    private val proposal: ProposalRecord,
    private val onFailure: (Any?) -> Any?,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        rejecter.logger.error("Session rejection sent failure, topic: " + proposal.topic.a + ". Error: " + error)
        return onFailure(error)
    }
}

/** The chain identifiers a wallet accepts: a CAIP-2 id or a Solana cluster name. */
object ChainIdentifiers {
    @JvmField
    val pattern: java.util.regex.Pattern = java.util.regex.Pattern.compile("^(?:[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}|mainnet-beta|testnet|devnet)$")
}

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

/** Hands an authenticate request on with its parameters, who asks and where it came from (kind 11). */
class HandlerCoroutineLambda(
    private val handler: AuthenticateRequestHandler,
    private val request: WCRequest,
    private val params: SignParams.SessionAuthenticateParams,
    private val context: VerifyContext?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.logger.log("Received session authenticate - emitting: " + request.topic)
        val requester = RequesterInfo(params.a.a, params.a.b)
        handler.events.emit(
            AuthenticateRequest(request.id, request.topic.a, SignModelMapper.toPayload(params.b), requester, params.c, SignModelMapper.toVerifyInfo(context)),
        )
    }
}

typealias AuthenticateHandler = AuthenticateRequestHandler

/** Who asks to authenticate: its public key and metadata. */
data class RequesterInfo(val publicKey: String, val metadata: com.valtatix.android.internal.common.model.AppMetaData)

/** An authenticate request for the wallet side. */
data class AuthenticateRequest(
    val id: Long,
    val pairingTopic: String,
    val payload: AuthPayloadParams,
    val requester: RequesterInfo,
    val expiry: Long,
    val verifyContext: VerifyContext?,
)

/** The protocol's sign-in parts as the public models. */
object SignModelMapper {
    @JvmStatic
    fun toPayload(payload: PayloadParams): AuthPayloadParams = ProposalMappers.toPayloadModel(payload)

    @JvmStatic
    fun toVerifyInfo(context: VerifyContext?): VerifyContext? = context
}

/** A sign client error. */
class SignError(@JvmField val throwable: Throwable)

/** A request for a session: its topic, method, params and chain. */
data class SessionRequestParams(val sessionTopic: String, val method: String, val params: String, val chainId: String)

/** The engine's form of a session request, with its expiry if any. */
data class SessionRequestPayload(val sessionTopic: String, val method: String, val params: String, val chainId: String, val expiry: Long?)

/** A request went out (kind 16): [onSuccess] hears it as a sent request with its id. */
class ResponseTask(private val onSuccess: (Any?) -> Any?, private val params: SessionRequestParams, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(requestId: Any?): Any? =
        onSuccess(SentRequestData(requestId as Long, params.sessionTopic, params.method, params.params, params.chainId))
}

/** Handles session requests that arrive (its steps are logged). */
class SessionRequestUseCase(@JvmField val logger: Logger) {
    /** The session requests handed on to the engine's collectors. */
    val events = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

typealias RejectSessionUseCase = SessionRejecter

typealias SessionProposalRecord = ProposalRecord

/** A rejection went out (kind 3): the proposal with this key is dropped. */
class RejectSuspendLambda(
    private val useCase: SessionRejecter,
    private val proposerKey: String,
    private val proposal: ProposalRecord,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.proposalStorage.deleteProposal(proposerKey)
    }
}

/** Subscribes the engine to relay topics. */
class TopicSubscriber(@JvmField val logger: Logger) {
    val subscribed = java.util.concurrent.CopyOnWriteArrayList<Topic>()

    fun subscribe(topic: Topic) {
        subscribed.addIfAbsent(topic)
    }
}

/** Subscribes again after a failed subscription (kind 1). */
class RelaySuspendLambda(
    private val subscriber: TopicSubscriber,
    private val topics: ArrayList<*>,
    private val topic: Topic,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        subscriber.logger.log("Subscribing again to topic: " + topic.a)
        subscriber.subscribe(topic)
    }
}

/** The relay's subscription answer: the request id, its result and the subscription id. */
data class SubscriptionResult(val id: Long, val result: String, val subscriptionId: String)

/** Whether the relay client logs what it does. */
class LoggingConfig(private val enabled: Boolean) {
    fun isLoggingEnabled(): Boolean = enabled
}

/** The modal's error host: it shows messages and logs failures. */
interface ErrorHost {
    val logger: Logger

    fun showError(message: String?)
}

/** AppKit's selected session (the Session the modal keeps). */
typealias SessionTarget = com.valtatix.appkit.domain.model.Session

/** What a sign engine operation logs to and answers through. */
class SessionContext(@JvmField val logger: Logger, @JvmField val jsonRpcInteractor: RelayJsonRpcInteractorInterface)

/** The relay client's connection state, as the modal's bus carries it. */
typealias StatusModel = RelayConnectionState

/** The modal's event bus (see ModalEventBus). */
typealias EventBus = ModalEventBus

/** A request to let a session go: its topic. */
data class DisconnectParams(val sessionTopic: String)
