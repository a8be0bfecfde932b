// Stand-in for wallet SDK pieces merged into this package: the sign engine's event sink and session handler, and the
// task it runs for a session request.
package unnamed

import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.foundation.util.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** Where the sign engine's events go: telemetry through [eventSender], the events to its collectors. */
class TunnelEvents(@JvmField val eventSender: SendEventInterface) {
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)
}

/** What a session's approval reports to: telemetry and the log. */
class SessionHandler(
    @JvmField val insertTelemetryEventUseCase: InsertTelemetryEventUseCase,
    @JvmField val logger: Logger,
)

/** Kind 9: a session request is handed to the events' collectors, then [after] runs. */
class SuspendTask3(
    private val owner: TunnelEvents,
    private val request: SessionRequest,
    private val after: () -> Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.events.emit(request)
        after()
    }
}
