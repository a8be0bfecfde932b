// Stand-in for the wallet-connection SDK's internal marker types and the relay interactor interface.
package com.valtatix.android.internal.common.model.type

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.flow.SharedFlow

/** An event the sign engine emits. */
interface EngineEvent

/** An error with a code and a message, as the protocol carries it. */
interface Error {
    val message: String
    val code: Int
}

/** Something that lives on a topic until it expires. */
interface Sequence {
    val topic: Topic
    val expiry: Expiry
}

interface RelayJsonRpcInteractorInterface {
    val peerResponse: SharedFlow<WCResponse>

    fun respondWithSuccess(request: WCRequest, params: IrnParams)

    fun respondWithError(request: WCRequest, error: Error, params: IrnParams, onSuccess: (Any?) -> Any? = { Unit }, onFailure: (Any?) -> Any? = { Unit })

    fun unsubscribe(topic: Topic, onFailure: (Any?) -> Any? = { Unit })

    companion object {
        // The SDK's default callbacks (R8 names kept): each does nothing.
        @JvmStatic fun d(): Any = Unit
        @JvmStatic fun e(): Any = Unit
        @JvmStatic fun g(): Any = Unit
        @JvmStatic fun j(): Any = Unit
        @JvmStatic fun r(): Any = Unit
        @JvmStatic fun s(): Any = Unit
    }
}
