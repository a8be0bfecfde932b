// Stand-in for pieces of the wallet-connection SDK's sign engine merged into this package: owners of its flows, stores and relay.
package unnamed

import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** The engine's event and error flows. */
open class SdkOwner(
    val logger: Logger,
    val sessionStorage: SessionStorage,
    val metadataStorage: com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface,
    val getSessionsUseCase: SettledSessionsUseCase,
) {
    val engineEvents = MutableSharedFlow<Any?>()

    val errorFlow = MutableSharedFlow<Any?>()
}

/** The engine's relay, its error flow and its logger. */
open class SessionEngine(val relay: RelayJsonRpcInteractorInterface, val logger: Logger) {
    val errorEvents = MutableSharedFlow<Any?>()
}

/** Holds the relay interactor whose peer answers are read. */
open class SessionOwner(val jsonRpcInteractor: RelayJsonRpcInteractorInterface)

/** A source of relay subscriptions (the SDK's scope and clock). */
interface SubscriptionSource

/** The SDK's database. */
interface SdkStorage

/** Maps a stored session row. */
abstract class CoroutineScopeProvider {
    abstract fun mapRow(
        id: Long,
        topic: String,
        expiry: Long,
        relayProtocol: String,
        relayData: String?,
        controllerKey: String?,
        selfParticipant: String,
        peerParticipant: String?,
        isAcknowledged: Boolean?,
        pairingTopic: String,
        properties: Map<*, *>?,
        transportType: com.valtatix.android.internal.common.model.TransportType?,
        scopedProperties: Map<*, *>?,
    ): Any?
}

/** Answers the peer's responses in [scope]. */
class PeerResponseHandler(val scope: CoroutineScope) {
    val responses = java.util.concurrent.CopyOnWriteArrayList<WCResponse>()
}

/** Hands each peer response to its handler. */
class PeerResponseCollector(private val handler: PeerResponseHandler) : FlowCollector<WCResponse> {
    override suspend fun emit(value: WCResponse) {
        handler.responses.add(value)
    }
}

/** A session operation's result. */
abstract class SessionResult

/** A session namespace check that failed. */
open class ValidationError(@JvmField val message: String)

/** An event was handled. */
object Done
