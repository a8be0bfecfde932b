/*
 * Forwards engine events and SDK errors alike to the owner's engineEvents, so both reach one
 * stream through suspending emit calls.
 */
package unnamed

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.type.EngineEvent

class SdkEventEmitter(private val owner: SdkOwner) {

    suspend fun emitEvent(logEvent: EngineEvent) {
        owner.engineEvents.emit(logEvent)
    }

    suspend fun emitError(error: SDKError) {
        owner.engineEvents.emit(error)
    }
}
