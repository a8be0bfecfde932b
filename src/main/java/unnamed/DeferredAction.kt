/*
 * Packs up to five captured values and a kind byte into a zero-argument function, then on invoke
 * casts the values back and runs the matching work. Kind 0 sends a relay request, 1 runs a start
 * callback and launches a batch task, 2 builds and sends an unsubscribe request, 3 delegates a
 * pairing ping to PairingEngine, and any other kind may launch a notice task. The secondary
 * constructors fix the slot order for kinds 2 and 1, and each slot must hold the type its branch
 * casts to, or invoke throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.valtatix.android.internal.common.scope
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.pairing.model.PairingRpc
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.model.RelayDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A deferred callback; [kind] selects which work runs with the captured values. */
class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * Stores the subscription id in the second slot and the topic in the fourth, which is where
     * kind 2 reads them back.
     */
    constructor(
        id: Long?,
        topic: String,
        subscriptionId: String,
        relayClient: RelayClient,
        onResult: (Throwable) -> Unit,
    ) : this(id, subscriptionId, relayClient, topic, onResult, 2)

    /**
     * Items go in the first slot and onStart in the second, the reverse of the parameter order;
     * kind 1 reads them back from those slots.
     */
    constructor(
        onStart: () -> Unit,
        items: ArrayList<*>,
        handler: BatchHandler,
        label: String,
        callback: BatchCallback,
    ) : this(items, onStart, handler, label, callback, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (first as RelayClient).send(
                    second as () -> Unit,
                    third as OutgoingRequest,
                    fourth as String,
                    fifth as RequestOptions,
                )
                Unit
            }
            1 -> {
                val onStart = second as () -> Unit
                val items = first as ArrayList<*>
                val handler = third as BatchHandler
                val label = fourth as String
                val callback = fifth as BatchCallback
                // onStart runs synchronously before the batch task is launched.
                onStart()
                scope.launch(block = BatchTask(items, handler, label, callback))
                Unit
            }
            2 -> {
                val id = first as Long?
                val topic = fourth as String
                val subscriptionId = second as String
                val relayClient = third as RelayClient
                val onResult = fifth as (Throwable) -> Unit
                // A null id is replaced by IdGenerator.nextId(), so the request always carries an
                // id, and that id is what the response task receives.
                val request = RelayDTO.Unsubscribe.Request(
                    id = id ?: IdGenerator.nextId(),
                    params = RelayDTO.Unsubscribe.Request.Params(Topic(topic), SubscriptionId(subscriptionId)),
                )
                val requestId = request.id
                // The response task is launched before unsubscribeRequest is called on the relay
                // service.
                RelayScope.scope.launch(block = RelayResponseTask(requestId, relayClient, onResult))
                relayClient.relayService.unsubscribeRequest(request)
                Unit
            }
            3 -> PairingEngine.d(
                first as PairingEngine,
                second as PairingRpc.PairingPing,
                third as (Throwable) -> Unit,
                fourth as String,
                fifth as (Throwable) -> Unit,
            )
            else -> {
                val controller = first as AccountController
                val context = second as Context
                val coroutineScope = third as CoroutineScope
                val host = fourth as NoticeHost
                val resources = fifth as Resources
                val address = controller.address
                // Text is produced only when the status is ReadyStatus, an address is set, the
                // features check passes and FeatureDefaults.value is non-null; if any of these
                // fails it stays null and nothing is launched.
                val text: String? =
                    if (controller.uiState.value.status == ReadyStatus && address != null &&
                        (if (controller.features.isEnabled()) FeatureDefaults.value else null) != null
                    ) {
                        AddressFormatter.format(address, true)
                    } else {
                        null
                    }
                // The notice task is launched only when ContextChecks.isStored returns false for
                // this context and text.
                if (text != null && !ContextChecks.isStored(context, text)) {
                    coroutineScope.launch(block = NoticeTask(host, resources))
                }
                Unit
            }
        }
    }
}
