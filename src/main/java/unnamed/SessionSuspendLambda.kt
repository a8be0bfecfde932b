/*
 * A suspend-lambda class that carries a receiver and up to four captured arguments, and runs one
 * of several bodies picked by caseIndex. create copies the captured state into a fresh instance
 * bound to its completion, invoke creates and starts that instance, and invokeSuspend runs the
 * chosen body. Case 0 launches two child jobs, case 1 validates inputs and sends an authorize
 * call, case 2 routes navigation events into a scope, case 12 emits an event, and every other
 * index rejects a stored session proposal. The meaning of each argument slot depends on the case,
 * so the constructors, create and invokeSuspend must agree on slot order.
 */
package unnamed

import android.net.Uri
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.Tags
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.internal.utils.Time
import com.valtatix.appkit.ui.navigation.Navigator
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.exceptions.SessionProposalExpiredException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SessionSuspendLambda : SuspendLambda, (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only case 0 stores value as the new receiver; the other cases reuse this instance's
        // receiver, so the scope passed in is not kept for them.
        val index = caseIndex
        val fourth = fourthArg
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        // Indexes other than 0, 1, 2 and 12 go to the last branch, which always rebuilds with
        // caseIndex 3, the reject body.
        return when (index.toInt()) {
            0 -> {
                // The case-0 constructor fixes caseIndex to 0 and leaves receiver unset until the
                // next line.
                val lambda = SessionSuspendLambda(first as BringIntoViewNode, second as LayoutTarget, third as LambdaRunner, fourth as JobRunner, completion as Continuation<Unit>?)
                lambda.receiver = value
                lambda
            }
            1 -> SessionSuspendLambda(receiver as WalletAdapterClient, first as Uri?, second as Uri?, third as String?, fourth as String?, completion as Continuation<Unit>?, 1.toByte())
            2 -> SessionSuspendLambda(receiver as Navigator, first as CoroutineScope, second as NavigationState, third as () -> Any?, fourth as RequestSerializer, completion as Continuation<Unit>?, 2.toByte())
            12 -> SessionSuspendLambda(receiver as SessionRequestUseCase, first, completion as Continuation<Unit>?, 12)
            else -> SessionSuspendLambda(receiver as AuthorizeHolder, first as String?, second as String?, third as () -> Any?, fourth as (Any?) -> Any?, completion as Continuation<Unit>?, 3.toByte())
        }
    }

    override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
        val index = caseIndex
        val scope = scopeArg as CoroutineScope
        val continuation = continuationArg as Continuation<Unit>
        return when (index.toInt()) {
            // Cases 0 and 1 return what invokeSuspend returns (the second launched Job or the
            // authorization result); the other cases discard it and return Unit.
            0, 1 -> (create(scope, continuation) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(scope, continuation) as SessionSuspendLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val index = caseIndex
        val fourth = fourthArg
        val third = thirdArg
        val second = secondArg
        val first = firstArg
        when (index.toInt()) {
            0 -> {
                // Each case first rethrows a failed resume result before running its body.
                ResultChecks.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                val node = first as BringIntoViewNode
                // Both launches run concurrently in the receiver scope, and only the Job of the
                // second is returned.
                scope.launch(block = ScopedTaskLambda(node, second as LayoutTarget, third as LambdaRunner, null, 10.toByte()))
                return scope.launch(block = TaskRunnerLambda(node, fourth as JobRunner, null, 12.toByte()))
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                val client = (receiver as WalletAdapterClient).client
                val identityUri = first as Uri?
                val iconUri = second as Uri?
                val chain = third as String?
                val authToken = fourth as String?
                var authorization: AuthorizationResult? = null
                // The checks run in order, and only the first failing one is reported. A null
                // chain, or one in which the pattern finds no match, reaches the last branch, so a
                // chain is required even when both URIs are null.
                if (identityUri != null && (!identityUri.isAbsolute || !identityUri.isHierarchical)) {
                    Errors.invalidArgument("If non-null, identityUri must be an absolute, hierarchical Uri")
                } else if (iconUri != null && !iconUri.isRelative) {
                    Errors.invalidArgument("If non-null, iconRelativeUri must be a relative Uri")
                } else if (chain != null && ChainIdentifiers.pattern.matcher(chain).find()) {
                    val identity = JSONObject()
                    val params: JSONObject
                    try {
                        identity.put("uri", identityUri)
                        identity.put("icon", iconUri)
                        identity.put("name", "DVPN")
                        params = JSONObject()
                        params.put("identity", identity)
                        params.put("chain", chain)
                        params.put("auth_token", authToken)
                        // JSONObject.put with a null value removes the key, so features and
                        // addresses, and any null URI or auth token, are left out of the params.
                        params.put("features", null)
                        params.put("addresses", null)
                    } catch (e: JSONException) {
                        throw UnsupportedOperationException("Failed to create authorize JSON params", e)
                    }
                    authorization = AuthorizationFuture(client.call("authorize", params)).get() as AuthorizationResult
                } else {
                    Errors.invalidArgument("provided chain is not a valid chain identifier")
                }
                return authorization
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                (receiver as Navigator).navigationEvents
                    .onEach(ModalNavigationAction(second as NavigationState, third as () -> Any?, fourth as RequestSerializer, null, 6.toByte()))
                    .launchIn(first as CoroutineScope)
                // launchIn returns at once, and collecting navigation events goes on in the given
                // scope after this body returns.
                return Unit
            }
            12 -> {
                ResultChecks.throwOnFailure(result)
                // A session request reaches the engine's events.
                (receiver as SessionRequestUseCase).events.tryEmit(first)
                // The Boolean that tryEmit returns is not checked.
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val engine = receiver as AuthorizeHolder
                val logger: Logger = engine.logger
                val storage = engine.proposalStorage
                // In this case, first holds the proposer key, second the rejection message, third
                // the success callback and fourth the failure callback.
                val proposerKey = first as String
                val proposal = storage.getProposalByKey(proposerKey)
                val expiry: Expiry? = proposal.expiry
                val requestId = proposal.requestId
                val topic: Topic = proposal.pairingTopic
                // An expired proposal is logged and thrown as SessionProposalExpiredException
                // before any rejection is sent; a null expiry never counts as expired.
                if (expiry != null && CoreValidator.isExpired(expiry)) {
                    logger.error("Proposal expired on reject, topic: " + topic.a + ", id: " + requestId)
                    throw SessionProposalExpiredException()
                }
                logger.log("Sending session rejection, topic: " + topic.a)
                val interactor: RelayJsonRpcInteractorInterface = engine.jsonRpcInteractor
                val request: WCRequest = SessionMappers.toProposalRequest(proposal)
                val error = RejectionError(second as String)
                // The rejection is tagged as a reject of the proposal, uses the proposal's request
                // id, and gets a five-minute TTL.
                val params = IrnParams(Tags.SESSION_PROPOSE_RESPONSE_REJECT,
                    Ttl(Time.getFiveMinutesInSeconds()), requestId)
                val onRejected = third as () -> Any?
                val onSuccess = DispatchLambda(engine, proposal, onRejected, proposerKey, 15.toByte())
                val onError = fourth as (Any?) -> Any?
                interactor.respondWithError(request, error, params, onSuccess = onSuccess, onFailure = RejectErrorHandler(engine, proposal, onError, 28.toByte()))
                return Unit
            }
        }
    }

    // Selects which of the captured bodies this instance runs.
    val caseIndex: Byte
    /**
     * These four slots take their meaning from the case that built the instance. receiver is a var
     * because create assigns it after building the case-0 instance.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    var receiver: Any? = null

    /**
     * The arity 2 passed to super matches invoke's two parameters, the scope and the continuation.
     */
    constructor(node: BringIntoViewNode, target: LayoutTarget, runner: LambdaRunner, jobRunner: JobRunner, completion: Continuation<Unit>?) : super(2, completion) {
        caseIndex = 0
        firstArg = node
        secondArg = target
        thirdArg = runner
        fourthArg = jobRunner
    }

    /** Case 12: [event] is emitted to [useCase]'s events. */
    constructor(useCase: SessionRequestUseCase, event: Any?, completion: Continuation<Unit>?, index: Int) :
        this(useCase, event, null, null, null, completion, index.toByte())

    /**
     * This general constructor serves cases 1, 2, 12 and the reject body. Any index that
     * invokeSuspend does not name explicitly runs the reject body.
     */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Unit>?, index: Byte) : super(2, completion) {
        caseIndex = index
        this.receiver = receiver
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }
}
