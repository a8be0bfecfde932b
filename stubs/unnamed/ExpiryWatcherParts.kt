// Stand-in for the wallet SDK's expiry watcher merged into this package (TunnelCoroutineBody's SDK cases): the topics and
// requests that expire, what is removed with them and the events that announce it.
package unnamed

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.util.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** A topic kept until [expiry]: the record [id] of its request and the [origin] topic it was made on. */
class TopicEntry(@JvmField val id: Long, @JvmField val topic: String, @JvmField val expiry: Expiry?, @JvmField val origin: Topic)

class TopicEntries {
    private val entries = ConcurrentHashMap<String, TopicEntry>()

    fun getAll(): List<TopicEntry> = ArrayList(entries.values)

    fun delete(topic: String) {
        entries.remove(topic)
    }
}

/** The topic each topic is linked to. */
class TopicLinks {
    val byTopic = ConcurrentHashMap<String, String>()
}

/** A request that expires: its record [id] and the [origin] topic it came on. */
class ExpirableRequest(@JvmField val id: Long, @JvmField val expiry: Expiry?, @JvmField val origin: Topic)

class RequestStore {
    val requests = java.util.concurrent.CopyOnWriteArrayList<ExpirableRequest>()
}

class ExpiryWatcher(
    @JvmField val topicEntries: TopicEntries,
    @JvmField val topicLinks: TopicLinks,
    @JvmField val keyStore: KeyManagementRepository,
    @JvmField val logger: Logger,
    @JvmField val relayInteractor: RelayJsonRpcInteractorInterface,
    @JvmField val history: JsonRpcHistory,
    @JvmField val requestStore: RequestStore,
) {
    val expiredEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
}

/** A failed unsubscribe of an expired topic (kind 4): it is logged. */
class WatcherCallback(private val watcher: ExpiryWatcher, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        watcher.logger.error(error as Throwable?)
        return Unit
    }
}

/** Deletes the history record [id] (kind 0). */
class HistoryDeleteTask(
    private val history: JsonRpcHistory,
    private val id: Long,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = history.deleteRecordById(id)
}

/** The stored requests that may expire (kind 8). */
class RequestQueryTask(
    private val store: RequestStore,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Iterable<ExpirableRequest> {
    override suspend fun invoke(scope: CoroutineScope): Iterable<ExpirableRequest> = ArrayList(store.requests)
}

data class TopicExpiredEvent(val origin: String, val topic: String) : ModalEvent

data class RequestExpiredEvent(val origin: String, val id: Long) : ModalEvent
