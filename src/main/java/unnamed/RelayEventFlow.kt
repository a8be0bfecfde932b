/*
 * Holds a relay interactor, a subscription source, a key repository and a logger, and exposes
 * events as a read-only view of a shared flow.
 */
package unnamed

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RelayEventFlow(
    val relayInteractor: RelayJsonRpcInteractorInterface,
    val clock: SubscriptionSource,
    val keyRepository: KeyManagementRepository,
    val logger: Logger,
) {

    /**
     * With no replay and no buffer, an emit waits until each subscriber has taken the value, and a
     * value emitted with no subscriber is lost.
     */
    val mutableEvents: MutableSharedFlow<Any?> = MutableSharedFlow()
    val events: SharedFlow<Any?> = mutableEvents.asSharedFlow()

}
