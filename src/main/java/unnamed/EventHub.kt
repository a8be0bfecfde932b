/*
 * Groups the scope provider, relay interactor, metadata and key repositories, storage and logger
 * with one event stream. Emitters write to mutableEvents and readers collect events, a read-only
 * view of the same flow.
 */
package unnamed

import com.valtatix.android.internal.common.crypto.kmr.KeyManagementRepository
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.storage.metadata.MetadataStorageRepositoryInterface
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventHub(
    scope: CoroutineScopeProvider,
    relayInteractor: RelayJsonRpcInteractorInterface,
    metadataRepository: MetadataStorageRepositoryInterface,
    keyManagementRepository: KeyManagementRepository,
    storage: SdkStorage,
    logger: Logger,
) {
    /**
     * Created with no replay and no buffer, so emit suspends until every current subscriber takes
     * the value, and values emitted while nobody collects are dropped.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()
    val scope = scope
    val relayInteractor = relayInteractor
    val metadataRepository = metadataRepository
    val keyManagementRepository = keyManagementRepository
    val storage = storage
    val logger = logger

}
