// Stand-in for the wallet-connection SDK's sign engine use-case interfaces.
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.JsonRpcResponse
import kotlinx.coroutines.flow.SharedFlow
import unnamed.PendingRequest

interface DisconnectSessionUseCaseInterface {
    suspend fun disconnect(session: String, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): Any?
}

interface GetPendingAuthenticateRequestUseCaseInterface {
    suspend fun getPendingAuthenticateRequests(): List<Any?>
}

interface RespondSessionRequestUseCaseInterface {
    val events: SharedFlow<PendingRequest>

    suspend fun respondSessionRequest(topic: String, jsonRpcResponse: JsonRpcResponse, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit)
}
