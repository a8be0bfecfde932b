package unnamed

import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.CompletableDeferred

class RequestFailureHandler(
    val client: SessionEngine,
    val topic: Topic,
    val deferred: CompletableDeferred<Any?>,
    val caseIndex: Byte) : (Throwable) -> Unit {
    /**
     * Both branches unsubscribe from the topic before completing. Failure is delivered as an error
     * ResultBox value, so awaiters never get an exception.
     */
    override fun invoke(throwable: Throwable) {
        if (caseIndex.toInt() == 0) {
            client.relay.unsubscribe(topic)
            client.logger.error("Failed to send a session proposal as a fallback: $throwable")
            deferred.complete(ResultBox<Any?>(FailureHolder(throwable)))
        } else {
            client.relay.unsubscribe(topic)
            client.logger.error("Failed to send a auth request: $throwable")
            deferred.complete(ResultBox<Any?>(FailureHolder(throwable)))
        }
    }
}
