/*
 * Holds the relay interactor, session store, attestation resolver, pairing controller, telemetry
 * inserter and logger, and publishes events through a shared flow that outside code can only read.
 */
package unnamed

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase
import com.valtatix.foundation.util.Logger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SessionEventHub(
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val sessionStore: k45,
    val attestationResolver: ResolveAttestationIdUseCase,
    val pairingController: PairingControllerInterface,
    val telemetryInserter: InsertTelemetryEventUseCase,
    val logger: Logger
) {
    /**
     * Made with no replay and no buffer, so an emit suspends until every current subscriber takes
     * the event, and an event sent with no subscriber is lost.
     */
    val eventFlow = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = eventFlow.asSharedFlow()
    /**
     * The initializer given to xp6 makes a new flow each time it runs, separate from eventFlow.
     */
    val eventCollector = xp6(EventCollectorInit(18.toByte()))
}

/** The event collector's initializer (kind 18 of a merged no-argument lambda group): a fresh event flow. */
class EventCollectorInit(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = MutableSharedFlow<Any?>()
}
