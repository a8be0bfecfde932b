/*
 * Suspending contract that returns the pending session requests held for one given topic.
 */
package com.valtatix.sign.json_rpc.domain

import com.valtatix.foundation.common.model.Topic
import unnamed.SessionRequest

interface GetPendingSessionRequestByTopicUseCaseInterface {
    suspend fun getPendingSessionRequests(topic: Topic): List<SessionRequest>
}
