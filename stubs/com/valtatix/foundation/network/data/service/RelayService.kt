// Stand-in for the wallet-connection SDK's relay websocket service.
package com.valtatix.foundation.network.data.service

import com.valtatix.foundation.network.model.RelayDTO

interface RelayService {
    fun publishRequest(request: RelayDTO.Publish.Request)

    fun unsubscribeRequest(request: RelayDTO.Unsubscribe.Request)

    fun proposeSessionRequest(request: RelayDTO.ProposeSession.Request)
}
