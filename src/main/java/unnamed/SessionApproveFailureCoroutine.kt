/*
 * Records a session approve failure in two steps: first a SESSION_APPROVE_FAILURE telemetry event
 * carrying the reasons and the topic value, then an error log naming the topic.
 */
package unnamed

import com.valtatix.android.pulse.model.properties.Properties
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.supervisorScope

class SessionApproveFailureCoroutine(
    private val handler: SessionHandler,
    private val reasons: ArrayList<String>,
    private val topic: Topic
) {
    private suspend fun reportFailure() {
        this.handler.insertTelemetryEventUseCase.invoke(
            Props(
                type = "SESSION_APPROVE_FAILURE",
                properties = Properties(trace = this.reasons, topic = this.topic.value)
            )
        )
        // The log is written only after the telemetry call returns, so an exception from that call
        // skips it.
        val log = this.handler.logger
        val reason = "Session approve failure, topic: " + this.topic.value
        log.error(reason)
    }

    suspend fun run() {
        supervisorScope { reportFailure() }
    }
}
