/*
 * Suspending contract that returns the pending requests kept under one topic.
 */
package com.valtatix.sign.json_rpc.domain

import com.valtatix.foundation.common.model.Topic
import unnamed.PendingRequest

interface GetPendingRequestsUseCaseByTopicInterface {
    suspend fun getPendingRequests(topic: Topic): List<PendingRequest>
}
