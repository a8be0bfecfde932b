// Stand-in for the wallet-connection SDK's stored JSON-RPC request record.
package com.valtatix.android.internal.common.json_rpc.model

import com.valtatix.android.internal.common.model.TransportType

data class JsonRpcHistoryRecord(
    val id: Long,
    val topic: String,
    val method: String,
    val body: String,
    val response: String?,
    val transportType: TransportType?,
)
