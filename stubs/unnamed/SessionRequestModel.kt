// Stand-in for the wallet-connection SDK's session-request models (merged into this package).
package unnamed

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.TransportType
import com.valtatix.foundation.common.model.Topic

/** A JSON-RPC request in a session: id, method and params. */
data class JsonRpcRequestModel(val id: Long, val method: String, val params: String)

/** A request in a session, as stored or as handed to the app. */
class SessionRequestModel @JvmOverloads constructor(
    val id: Long,
    val topic: Topic,
    val method: String,
    val chainId: String?,
    val params: Any?,
    val expiry: Expiry?,
    val transportType: TransportType?,
    val peerMetaData: AppMetaData? = null,
    request: JsonRpcRequestModel? = null,
) {
    /** The JSON-RPC request; without one given, it is made of the id, method and params. */
    val request: JsonRpcRequestModel = request ?: JsonRpcRequestModel(id, method, params?.toString() ?: "")

    constructor(topic: String, chainId: String, peerMetaData: AppMetaData, request: JsonRpcRequestModel, expiry: Expiry?) :
        this(request.id, Topic(topic), request.method, chainId, request.params, expiry, null, peerMetaData, request)
}

/** A session request handed to the app with where it came from. */
data class SessionRequestEvent(val request: SessionRequestModel, val verifyContext: Any?)

/** Session requests not answered yet, oldest first. */
object PendingSessionRequests {
    @JvmField val queue: MutableList<SessionRequestEvent> = java.util.concurrent.CopyOnWriteArrayList()
}

/** Base of a session that lives on a topic. */
abstract class SessionBase
