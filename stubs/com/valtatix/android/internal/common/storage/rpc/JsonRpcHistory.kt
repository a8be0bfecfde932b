// Stand-in for the wallet-connection SDK's JSON-RPC history store (kept in memory).
package com.valtatix.android.internal.common.storage.rpc

import com.valtatix.android.internal.common.json_rpc.model.JsonRpcHistoryRecord
import com.valtatix.foundation.common.model.Topic

class JsonRpcHistory {
    private val records = LinkedHashMap<Long, JsonRpcHistoryRecord>()

    @Synchronized
    fun setRequest(record: JsonRpcHistoryRecord): Boolean = records.putIfAbsent(record.id, record) == null

    @Synchronized
    fun updateRequestWithResponse(id: Long, response: String): JsonRpcHistoryRecord? =
        records[id]?.copy(response = response)?.also { records[id] = it }

    /** Requests on [topic] that have no answer yet. */
    @Synchronized
    fun getListOfPendingRecordsByTopic(topic: Topic): List<JsonRpcHistoryRecord> =
        records.values.filter { it.topic == topic.value && it.response == null }

    @Synchronized
    fun getListOfPendingRecords(): List<JsonRpcHistoryRecord> = records.values.filter { it.response == null }

    /** Session requests that have no answer yet. */
    @Synchronized
    fun getListOfPendingSessionRequests(): List<JsonRpcHistoryRecord> =
        records.values.filter { it.method == "wc_sessionRequest" && it.response == null }

    @Synchronized
    fun deleteRecordById(id: Long) {
        records.remove(id)
    }
}
