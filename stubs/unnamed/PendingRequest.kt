// Stand-in for the wallet-connection SDK's pending request: its id, topic, method and params, and the session request it is.
package unnamed

import com.valtatix.foundation.common.model.Topic

data class PendingRequest(
    val id: Long,
    val topic: String,
    val method: String,
    val params: String,
    val record: SessionRequestModel = SessionRequestModel(id, Topic(topic), method, null, params, null, null),
)
