// Stand-in for the wallet-connection SDK's internal models: app metadata, expiry, relay parameters, requests and answers.
package com.valtatix.android.internal.common.model

import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl

data class Redirect(val native: String? = null, val universal: String? = null, val linkMode: Boolean = false)

data class AppMetaData(
    val name: String,
    val description: String,
    val url: String,
    val icons: List<String>,
    val redirect: Redirect? = null,
)

enum class AppMetaDataType { SELF, PEER }

/** A point in time, in seconds since the epoch. */
data class Expiry(val seconds: Long)

enum class Tags(val id: Int) {
    SESSION_PROPOSE_RESPONSE_REJECT(1121),
    SESSION_PING_RESPONSE(1115),
    SESSION_REQUEST_RESPONSE(1109),
}

data class IrnParams(val tag: Tags, val ttl: Ttl, val correlationId: Long, val prompt: Boolean = false)

data class ProjectId(val value: String)

data class Pairing(val topic: Topic, val expiry: Expiry, val uri: String, val isActive: Boolean = false)

data class RelayProtocolOptions(val protocol: String = "irn", val data: String? = null)

data class SDKError(val exception: Throwable)

data class SessionProposer(val publicKey: String, val metadata: AppMetaData)

enum class TransportType { RELAY, LINK_MODE }

/** A request that came in on [topic]. */
data class WCRequest(val topic: Topic, val id: Long, val method: String, val params: Any?, val message: String = "", val transportType: TransportType = TransportType.RELAY)

/** A peer's answer to one of our requests. */
data class WCResponse(val topic: Topic, val method: String, val response: JsonRpcResponse, val params: Any?)
