package unnamed

import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.CompletableDeferred

class RequestFailureHandler(
    val client: SessionEngine,
    val topic: Topic,
    val deferred: CompletableDeferred<Any?>,
    val caseIndex: Byte) : Action<Throwable> {
    /**
     * Both branches unsubscribe from the topic before completing. Failure is delivered as an error
     * Outcome value, so awaiters never get an exception.
     */
    override fun invoke(throwable: Throwable) {
        if (caseIndex.toInt() == 0) {
            client.relay.unsubscribe(topic)
            client.logger.error("Failed to send a session proposal as a fallback: $throwable")
            deferred.complete(Outcome(OutcomeError(throwable)))
        } else {
            client.relay.unsubscribe(topic)
            client.logger.error("Failed to send a auth request: $throwable")
            deferred.complete(Outcome(OutcomeError(throwable)))
        }
    }
}
