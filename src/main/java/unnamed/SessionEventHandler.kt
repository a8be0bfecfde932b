/*
 * Turns an event into work on the shared scope, choosing the branch by the kind byte, and returns
 * Done at once, before the launched work runs.
 */
package unnamed

import com.valtatix.android.internal.common.scope
import com.valtatix.android.pulse.model.properties.Props
import kotlinx.coroutines.launch

class SessionEventHandler(
    private val owner: TunnelEvents,
    private val payload: () -> Any?,
    private val kind: Byte,
) : (Any) -> Any {

    /**
     * Kind 0 expects a Disconnect and sends a trace event before launching. Any other kind casts
     * to SessionRequest, so an object of the wrong type throws ClassCastException.
     */
    override fun invoke(o: Any): Any {
        when (kind.toInt()) {
            0 -> {
                o as Disconnect
                val client = this.owner
                client.eventSender.send(Props("TRACE", "DISCONNECT_SUCCESS"))
                scope.launch(block = SuspendStepLambda(client, payload, null, 7))
            }

            else -> {
                val sessionRequest = o as SessionRequest
                val client = this.owner
                scope.launch(block = SuspendTask3(client, sessionRequest, payload, null, 9))
            }
        }
        return Done
    }
}
