// Stand-in for wallet SDK pieces merged into this package under short names: the sign client's start-up callbacks, ping answers, session proposals and sign-in payloads.
package unnamed

import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.sign.common.exceptions.SignClientAlreadyInitializedException
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/** The start-up's state: the continuation is resumed once, by whichever callback comes first. */
class xd5 {
    private val resumed = AtomicBoolean(false)

    fun resumeOnce(continuation: CancellableContinuation<Any?>, result: Result<Any?>) {
        if (resumed.compareAndSet(false, true) && continuation.isActive) continuation.resumeWith(result)
    }
}

/** CoreClient could not start: the start-up fails with its error. */
class hi5(private val state: xd5, private val continuation: CancellableContinuation<Any?>) : (Core.Model.Error) -> Unit {
    override fun invoke(error: Core.Model.Error) = state.resumeOnce(continuation, Result.failure(error.throwable))
}

/** The core client the sign client is built from. */
class d24(@JvmField val core: CoreClient)

/** The sign client started: the signer is ready and the start-up ends. */
class ii5(private val signer: AppKitSigner, private val state: xd5, private val continuation: CancellableContinuation<Any?>) : () -> Unit {
    override fun invoke() {
        signer.appStarted = true
        state.resumeOnce(continuation, Result.success(Unit))
    }
}

/** The sign client failed to start (kind 16). */
class kc(private val state: xd5, private val continuation: CancellableContinuation<Any?>, private val kind: Byte) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = state.resumeOnce(continuation, Result.failure(error))
}

/** A node that moves its child by an anchored-drag state (SizeTransitionNode), as its placement block reads it. */
interface AnchoredStateOwner {
    val stateHolder: AnchoredDraggableState
}

/** The sign client's start parameters: the core client it runs on. */
class va6(@JvmField val core: CoreClient)

/** The sign client's success callback (kind 2). */
class y7(private val core: d24, private val onInitialized: () -> Unit, private val onFailed: (Throwable) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onInitialized()
}

/**
 * R8-merged lambda class v8. Kind 5: the sign client's error callback (a client that is already running counts as
 * started). Kind 16: SizeTransitionNode's placement block: places the child at the anchored offset (the anchors'
 * position of the current value in a lookahead pass, else the state's offset).
 */
class v8 private constructor(private val kind: Byte, private val a: Any?, private val b: Any?, private val c: Any?) : (Any?) -> Unit {
    constructor(core: d24, onInitialized: () -> Unit, onFailed: (Throwable) -> Unit, kind: Byte) : this(kind, onInitialized, onFailed, core)
    constructor(scope: MeasureScope, node: AnchoredStateOwner, placeable: LayoutMeasure, kind: Byte) : this(kind, scope, node, placeable)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind.toInt() == 16) {
            val state = (b as AnchoredStateOwner).stateHolder
            val offset = if ((a as MeasureScope).c0()) state.d().d(state.currentValue) else state.m.value
            check(!offset.isNaN()) { "The offset was read before being initialized" }
            (c as LayoutMeasure).placeAt(Math.round(offset).toLong() and 0xffffffffL, 0f, null)
            return
        }
        val error = arg as Throwable
        if (error is SignClientAlreadyInitializedException) (a as () -> Unit)() else (b as (Throwable) -> Unit)(error)
    }
}

/** The sign engine's relay side: [a] answers and reads peer responses. */
class lt4(@JvmField val a: RelayJsonRpcInteractorInterface)

/** Peer responses to one request id (kind 0). */
class ht4(private val responses: Flow<WCResponse>, private val requestId: Long, private val kind: Byte) :
    Flow<WCResponse> by responses.filter({ it.response.id == requestId })

/** Hands each response to [callback]. */
class it4(private val callback: kb) : FlowCollector<WCResponse> {
    override suspend fun emit(value: WCResponse) = callback.invoke(value)
}

/** A ping's answer (kind 6): a result tells [onSuccess] the topic, an error goes to [onError]. */
class kb(
    private val scope: CoroutineScope,
    private val client: lt4,
    private val onSuccess: (Any?) -> Any?,
    private val topic: String,
    private val onError: (Any?) -> Any?,
    private val kind: Byte,
) {
    fun invoke(response: WCResponse) {
        when (val answer = response.response) {
            is RpcFailure -> onError(Throwable(answer.message))
            else -> onSuccess(topic)
        }
    }
}

/** The sessions the event hub reads. */
open class k45

/** A value made on first use (kotlin's synchronized lazy). */
class xp6(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** A dapp's sign-in request: the chains and the SIWE fields (CAIP-222). */
data class AuthPayloadParams(
    val chains: List<String>,
    val domain: String,
    val nonce: String,
    val aud: String,
    val version: String,
    val iat: String,
    val nbf: String?,
    val exp: String?,
    val statement: String?,
    val requestId: String?,
    val resources: List<String>?,
) {
    /** The protocol's payload of this request, with its [type] header. */
    fun toAuthPayload(type: String): PayloadParams = PayloadParams(chains, domain, nonce, aud, type, iat, nbf, exp, statement, requestId, resources)
}

/** A session proposal over a pairing, with its properties and sign-in requests. */
class SessionProposal(
    val pairing: Core.Model.Pairing,
    val properties: Map<String, String>?,
    val authRequests: List<AuthPayloadParams>?,
)
