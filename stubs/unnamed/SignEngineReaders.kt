// Stand-in for wallet SDK pieces merged into this package: pending-request readers and mappers, small holders of its tasks, and kotlin/kotlinx helpers under the names its code calls.
package unnamed

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcHistoryRecord
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.util.Logger
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Reads the pending session requests of a topic together with the peer's metadata. */
class PendingRequestsWithMetadataReader(
    @JvmField val jsonRpcHistory: JsonRpcHistory,
    @JvmField val serializer: JsonRpcSerializer,
    @JvmField val metadataStorage: MetadataStorageRepositoryInterface,
)

/** Stored session requests as the engine's models. */
object SessionRequestMapper {
    /** A pending request: the record's id and topic, the request's method and params. */
    @JvmStatic
    fun toPendingRequest(request: SignRpc.SessionRequest, record: JsonRpcHistoryRecord): PendingRequest =
        PendingRequest(record.id, record.topic, request.d.a.a, request.d.a.b)

    /** The request as a session request record, with its chain and expiry. */
    @JvmStatic
    fun toSessionRequestVORecord(request: SignRpc.SessionRequest, record: JsonRpcHistoryRecord): SessionRequestModel =
        SessionRequestModel(
            record.id, com.valtatix.foundation.common.model.Topic(record.topic), request.d.a.a, request.d.b, request.d.a.b,
            request.d.a.c?.let { com.valtatix.android.internal.common.model.Expiry(it) }, record.transportType, null,
            JsonRpcRequestModel(record.id, request.d.a.a, request.d.a.b),
        )
}

/** A pending request with the peer's metadata attached (null when none is stored for its topic). */
object MetadataMapper {
    @JvmStatic
    fun withMetadata(pending: PendingRequest, metadata: com.valtatix.android.internal.common.model.AppMetaData?): SessionRequestModel =
        with(pending.record) { SessionRequestModel(id, topic, method, chainId, params, expiry, transportType, metadata, request) }
}

/** Answers pings: it logs and responds through the relay. */
class SessionPingHandler(@JvmField val logger: Logger, @JvmField val relayInteractor: RelayJsonRpcInteractorInterface)

/** The session in use, if any. */
class SessionHolder {
    val current = MutableStateFlow<Any?>(null)
}

/** A job slot: the job running in it, swapped for a new one. */
class JobSlot {
    val current = AtomicReference<Any?>(null)
}

/** The empty list under the name merged code reads. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}

/** kotlin's File.readText. */
object FileText {
    @JvmStatic
    fun readText(file: File, charset: Charset): String = file.readText(charset)
}

/** kotlinx's JSON tree helpers: parse, an object or null, a primitive's content or null. */
object JsonElements {
    @JvmStatic
    fun parse(text: String): JsonElement = Json.parseToJsonElement(text)

    @JvmStatic
    fun asObject(element: JsonElement?): JsonObject? = element as? JsonObject

    @JvmStatic
    fun contentOrNull(element: JsonElement?): String? = (element as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
}

/** Cancels the job a slot held and waits for it to end (kind 9), so the new one runs alone. */
class JobSwapTask(
    private val previous: Job?,
    private val slot: JobSlot,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}

/** The relay's subscription answers, handed to whoever waits for them. */
class SubscriptionClient {
    val subscriptionAcknowledgements = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    companion object {
        @JvmStatic
        fun `_access$publishSubscriptionAcknowledgement`(client: SubscriptionClient, payload: Any?): Boolean =
            client.subscriptionAcknowledgements.tryEmit(payload)
    }
}

/** An error for the modal to show. */
class ErrorEvent(@JvmField val error: Throwable)

/** A failed connect, with the message to show. */
class FailureState(@JvmField val message: String)

