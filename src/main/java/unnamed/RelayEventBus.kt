/*
 * Bundles a relay interactor, subscription source and logger with an app-wide event stream.
 */
package unnamed

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RelayEventBus(val relayInteractor: RelayJsonRpcInteractorInterface, val scopeProvider: SubscriptionSource, val logger: Logger) {
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * values emitted with no subscribers are lost.
     */
    val events: MutableSharedFlow<Any> = MutableSharedFlow()
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
}
