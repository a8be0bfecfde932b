// Stand-in for the wallet-connection SDK's link-mode (deep link) JSON-RPC interactor.
package com.valtatix.android.internal.common.json_rpc.domain.link_mode

interface LinkModeJsonRpcInteractorInterface {
    fun triggerResponse(topic: String, response: Any, appLink: String)
}
