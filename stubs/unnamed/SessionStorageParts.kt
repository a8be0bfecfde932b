// Stand-in for the wallet SDK's session storage merged into this package: the sessions it keeps (in memory), the settled
// ones, their expiry check, and the tasks and mappers that read them.
package unnamed

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.foundation.common.model.Topic
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A session the SDK keeps: its topic, expiry, whether the peer acknowledged it, and what is known of the peer. */
data class SessionRecord(
    val topic: Topic,
    val expiry: Expiry,
    val isAcknowledged: Boolean,
    val connection: Any? = null,
    val peerAttributes: AppMetaData? = null,
)

class SessionStorage {
    private val sessions = ConcurrentHashMap<Topic, SessionRecord>()

    fun getAllSessions(): List<SessionRecord> = ArrayList(sessions.values)
}

/** The settled sessions: those the peer acknowledged. */
class SettledSessionsUseCase(private val storage: SessionStorage) {
    fun getListOfSettledSessions(): List<SessionRecord> = storage.getAllSessions().filter { it.isAcknowledged }
}

object ExpiryChecks {
    @JvmStatic
    fun isValid(expiry: Expiry): Boolean = !CoreValidator.isExpired(expiry)
}

/** A session as the app reads it: its topic, expiry and peer. */
data class SettledSession(val topic: String, val expiry: Expiry?, val peer: AppMetaData?)

object SessionMapper {
    @JvmStatic
    fun toSession(record: SessionRecord, peer: AppMetaData?): SettledSession = SettledSession(record.topic.value, record.expiry, peer)
}

object ProposalFilterResult {
    @JvmStatic
    fun from(record: SessionRecord): SettledSession = SessionMapper.toSession(record, record.peerAttributes)
}

/** Reads the sessions with the current connection attributes and each peer's metadata. */
class ProposalFilter(
    @JvmField val sessionStorage: SessionStorage,
    @JvmField val userConnectionAttributes: Any?,
    @JvmField val peerAppKeyVerifier: MetadataStorageRepositoryInterface,
)

/** Reads the pending session requests kept in the history. */
class PendingRequestLoader(
    @JvmField val pulsePendingSessionStore: JsonRpcHistory,
    @JvmField val jsonRpcSerializer: JsonRpcSerializer,
)

/** The stored sessions (kind 8). */
class StorageQuery(
    private val storage: SessionStorage,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> List<SessionRecord> {
    override suspend fun invoke(scope: CoroutineScope): List<SessionRecord> = storage.getAllSessions()
}

/**
 * Kind 1: a settled session found again at the start is announced to the engine's events. The other kinds are
 * ObfuscatedHolder's session-lease tasks, written with it.
 */
class SessionTask private constructor(
    private val owner: SdkOwner?,
    private val session: SettledSession?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(owner: SdkOwner, session: SettledSession, completion: Continuation<*>?, kind: Int) : this(owner, session, kind)

    constructor(arity: Int, completion: Continuation<*>?, kind: Byte) : this(null, null, kind.toInt())

    override suspend fun invoke(scope: Any?) {
        if (kind != 1) throw IllegalStateException("SessionTask kind $kind is not written")
        owner!!.engineEvents.emit(session)
    }
}

/** How a client transport is made (only handed on). */
class TransportOptions

/** Hears a client connection's events. */
interface SessionObserver

/** Holds the connection a client made. */
class ConnectionHolder {
    @Volatile var connection: Any? = null
}
