/*
 * Defines three zero-argument actions, each acting only on the values it was built with. The
 * publish action builds a relay publish request and starts observing that request id's result. It
 * then sends the request. The holder action copies new data into a SaveableValueHolder; when the
 * owner or key has changed and the holder is registered, it re-registers it. The selection action
 * runs a single callback chosen by the phase's ordinal.
 */
package unnamed

import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl
import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.launch

/** Összeállítja a relay publikálási kérést, figyelőt indít hozzá, majd elküldi. */
class PublishRequestAction(
    val request: PublishOptions,
    val topic: String,
    val message: String,
    val requestId: Long?,
    val dispatcher: RelayClient,
    val onError: (Any?) -> Any?,
) : () -> Any? {
    override fun invoke() {
        val params = RelayDTO.Publish.Request.Params(
            Topic(topic),
            message,
            Ttl(request.ttlSeconds),
            request.tag,
            request.prompt,
            request.correlation,
            request.methods,
            request.chain,
            request.hashes,
            request.addresses,
        )
        val publishRequest = RelayDTO.Publish.Request(
            id = requestId ?: IdGenerator.generateId(),
            params = params,
        )
        // Observation is launched in RelayScope with the same id and error handler, then the
        // request is sent without waiting for it.
        RelayScope.scope.launch {
            dispatcher.observePublishResult(publishRequest.id, onError)
        }
        dispatcher.relayService.publishRequest(publishRequest)
    }
}

/** Frissíti a tároló adatait; ha a tulajdonos vagy a kulcs megváltozott, újraregisztrálja. */
class UpdateHolderAction(
    val holder: SaveableValueHolder,
    val converter: StateSaver,
    val owner: HolderOwner,
    val key: String,
    val value: Any?,
    val inputs: Array<Any?>,
) : () -> Any? {
    override fun invoke() {
        var shouldCancel = false
        // The owner is compared by identity and the key by equality; either change marks the
        // holder for re-registration.
        if (holder.owner !== owner) {
            holder.owner = owner
            shouldCancel = true
        }
        if (holder.key != key) {
            holder.key = key
            shouldCancel = true
        }
        holder.converter = converter
        holder.value = value
        holder.inputs = inputs
        val entry = holder.entry
        // Re-registers only if an entry already existed; a holder that was never registered just
        // takes the new values.
        if (entry != null && shouldCancel) {
            entry.unregister()
            holder.entry = null
            holder.register()
        }
    }
}

/** A fázis sorszáma alapján a megfelelő visszahívást futtatja. */
class SelectionStateAction(
    val phase: SelectionPhase,
    val newValue: SelectionResult?,
    val onSuccess: (Any?) -> Any?,
    val onIdle: () -> Any?,
    val onRetry: () -> Any?,
    val current: RequestState,
) : () -> Any? {
    override fun invoke(): Unit {
        // Phase 0 with a null newValue does nothing, as does phase 2.
        when (phase.ordinal) {
            0 -> {
                if (newValue != null) {
                    onSuccess(newValue)
                }
            }
            1 -> {
                onIdle()
            }
            2 -> {}
            3 -> {
                onRetry()
            }
            4 -> {
                onSuccess(EmptySelection)
            }
            5 -> {
                // When newValue is null, the current state is treated as a RefreshingState and its
                // value is passed on.
                onSuccess(newValue ?: (current as RefreshingState).value)
            }
            else -> {
                Errors.noWhenBranchMatched()
            }
        }
    }
}
