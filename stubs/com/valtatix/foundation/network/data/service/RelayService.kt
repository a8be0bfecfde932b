// Stand-in for the wallet-connection SDK's relay websocket service.
package com.valtatix.foundation.network.data.service

import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.flow.Flow
import unnamed.RelayPublishResult

interface RelayService {
    fun publishRequest(request: RelayDTO.Publish.Request)

    fun unsubscribeRequest(request: RelayDTO.Unsubscribe.Request)

    fun proposeSessionRequest(request: RelayDTO.ProposeSession.Request)

    /** The relay's answers to each kind of request: the request id, and the error of a refusal. */
    fun observePublishAcknowledgement(): Flow<RelayPublishResult>

    fun observePublishError(): Flow<RelayPublishResult>

    fun observeProposeSessionAcknowledgement(): Flow<RelayPublishResult>

    fun observeProposeSessionError(): Flow<RelayPublishResult>

    fun observeApproveSessionAcknowledgement(): Flow<RelayPublishResult>

    fun observeApproveSessionError(): Flow<RelayPublishResult>

    fun observeBatchSubscribeAcknowledgement(): Flow<RelayPublishResult>

    fun observeBatchSubscribeError(): Flow<RelayPublishResult>

    fun observeSubscribeAcknowledgement(): Flow<RelayPublishResult>

    fun observeSubscribeError(): Flow<RelayPublishResult>

    fun observeUnsubscribeAcknowledgement(): Flow<RelayPublishResult>

    fun observeUnsubscribeError(): Flow<RelayPublishResult>
}
