// Stand-in for the wallet SDK's relay client merged into this package: its scope, request ids, publish options and the tasks that wait for relay answers.
package unnamed

import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl
import com.valtatix.foundation.network.data.service.RelayService
import com.valtatix.foundation.network.model.RelayDTO
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** The scope the relay client's waits run in. */
object RelayScope {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

typealias AppScopes = RelayScope

/** Request ids: the time in milliseconds with three more digits, always increasing. */
object IdGenerator {
    private val last = AtomicLong()

    @JvmStatic
    fun generateId(): Long = last.updateAndGet { maxOf(it + 1, System.currentTimeMillis() * 1000) }

    @JvmStatic
    fun nextId(): Long = generateId()
}

/** How a message is published: its time to live, tag and the relay's extra fields. */
class PublishOptions(
    val ttlSeconds: Long,
    val tag: Int,
    val prompt: Boolean? = null,
    val correlation: Long? = null,
    val methods: List<String>? = null,
    val chain: String? = null,
    val hashes: List<String>? = null,
    val addresses: List<String>? = null,
)

typealias RequestOptions = PublishOptions

/** A JSON-RPC message to publish on a topic. */
class OutgoingRequest(val id: Long, val message: String)

/** The relay client: it sends requests through [relayService] and hears the relay's answers in [results]. */
class RelayClient(val relayService: RelayService) {
    /** The relay's answers: the request id and the error, if any. */
    val results = MutableSharedFlow<RelayPublishResult>(extraBufferCapacity = 64)

    /** Waits for the relay's answer to [id]; [onError] hears a refusal or a timeout. */
    suspend fun observePublishResult(id: Long, onError: (Any?) -> Any?) {
        val answer = withTimeoutOrNull(RESULT_TIMEOUT_MILLIS) { results.first { it.id == id } }
        when {
            answer == null -> onError(TimeoutException("Publish request timed out: $id"))
            answer.error != null -> onError(answer.error)
        }
    }

    /** Publishes [request] on [topic]; [onSuccess] runs once it went out. */
    fun send(onSuccess: () -> Unit, request: OutgoingRequest, topic: String, options: RequestOptions) {
        val params = RelayDTO.Publish.Request.Params(
            Topic(topic), request.message, Ttl(options.ttlSeconds), options.tag, options.prompt, options.correlation,
            options.methods, options.chain, options.hashes, options.addresses,
        )
        relayService.publishRequest(RelayDTO.Publish.Request(request.id, params))
        onSuccess()
    }

    companion object {
        const val RESULT_TIMEOUT_MILLIS = 60_000L
    }
}

typealias SignClient = RelayClient

/** Waits for the relay's answer to request [id]; [onResult] hears a failure. */
class RelayResponseTask(
    private val id: Long,
    private val client: RelayClient,
    private val onResult: (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.observePublishResult(id) { onResult(it as Throwable) }
    }
}

/** Waits for the answer to a proposal sent with request id [id] (kind 1); [onError] hears a failure. */
class TimedInvoker(
    private val kind: Int,
    private val id: Long,
    private val client: RelayClient,
    private val unused: Any?,
    private val onError: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        client.observePublishResult(id, onError)
    }
}

/** Works through a batch of items, such as topics to subscribe. */
fun interface BatchHandler {
    suspend fun handle(label: String, items: List<*>): Any?
}

/** Hears how a batch ended. */
interface BatchCallback {
    fun done(result: Any?)

    fun failed(error: Throwable)
}

/** Runs a batch with its handler and tells the callback how it ended. */
class BatchTask(
    private val items: ArrayList<*>,
    private val handler: BatchHandler,
    private val label: String,
    private val callback: BatchCallback,
) : suspend (CoroutineScope) -> Unit {
    /** CoroutineTask kind 8: [source] works through the items, [ref] keeps the outcome and [result] hears it. */
    constructor(items: ArrayList<*>, ref: ValueRef, source: BatchSource, result: BatchResult, label: String?) : this(
        items,
        BatchHandler { _, list -> source.read(list) },
        label.orEmpty(),
        object : BatchCallback {
            override fun done(result: Any?) {
                ref.element = result
            }

            override fun failed(error: Throwable) {
                result.failed(error)
            }
        },
    )

    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            handler.handle(label, items)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            callback.failed(e)
            return
        }
        callback.done(result)
    }
}
