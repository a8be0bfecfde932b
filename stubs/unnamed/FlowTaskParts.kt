// Stand-in for wallet SDK and UI library pieces merged into this package that FlowCollectorTask's kinds run: the modal's
// events, the relay's acknowledgements, a ripple's interactions, stored values and proposals read once.
package unnamed

import com.valtatix.android.internal.common.model.WCRequest
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The modal's events under the names FlowCollectorTask kinds 1, 3, 4, 6 and 7 emit them by. */
typealias EventModel = SessionEvent

typealias UpdateModel = SessionUpdateEvent

typealias ChangeModel = ExtendedSession

typealias ResponseModel = SessionRequestResponse

typealias ResultModel = SessionAuthenticateResponse

/** A list whose position can be moved (kind 0 moves it back to the first item). */
interface IndexedState {
    suspend fun moveTo(index: Int)
}

/** Hears the modal's events (kind 10). */
fun interface EventObserver {
    suspend fun onEvent(event: Any?)
}

class EventAction(private val observer: EventObserver, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = observer.onEvent(event)
}

/** The relay client whose service's acknowledgements and errors kind 12 collects. */
typealias RelayEngine = RelayClient

/** Hands each acknowledgement or error of the relay to the client's answers, where the waits for them look. */
class AcknowledgementCollector(private val engine: RelayEngine, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        engine.results.emit(value as RelayPublishResult)
    }
}

/** A call made later (kind 14 makes it and hands back its answer). */
fun interface PendingCall {
    suspend fun invoke(): Any?
}

/** The ripple whose interactions kind 16 follows. */
typealias SourceOwner = RippleNode

/** kotlin's object reference (kind 16 keeps the press, focus and hover under way in three). */
typealias zd5 = Ref.ObjectRef<Any?>

/** Keeps the press, focus and hover under way from a ripple's interactions and marks the ripple with them. */
class RefCollector(
    private val press: zd5,
    private val focus: zd5,
    private val hover: zd5,
    private val owner: SourceOwner,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is PressStarted -> press.element = value
            is PressReleased -> if (press.element === value.origin) press.element = null
            is PressCancelled -> if (press.element === value.origin) press.element = null
            is FocusGained -> focus.element = value
            is FocusLost -> if (focus.element === value.origin) focus.element = null
            is HoverEnter -> hover.element = value
            is HoverExit -> if (hover.element === value.origin) hover.element = null
        }
        owner.pressed = press.element != null
        owner.focused = focus.element != null
        owner.hovered = hover.element != null
    }
}

/** An operation under way (kind 17 waits for it). */
typealias PendingOperation = Deferred<Any?>

object Operations {
    @JvmStatic
    suspend fun await(operation: PendingOperation, completion: Continuation<*>?): Any? = operation.await()
}

/** A stored value and the flow of its changes (kinds 19 and 21 read it once). */
class StoredValues {
    val values = MutableStateFlow<StoredValue?>(null)
}

class StoredValue(private val value: Any?) {
    fun unwrap(): Any? = value
}

class StoreReader(@JvmField val store: StoredValues)

class LatestReader(@JvmField val source: StoredValues)

/** The stored proposals (kind 20 lists those not expired). */
class RecordReader(@JvmField val records: ProposalStorage)

object RecordMapper {
    @JvmStatic
    fun toModel(record: ProposalRecord): WCRequest = SessionMappers.toProposalRequest(record)
}

/** The predicate kind 29 waits on: the first value that is there. */
class Transform(private val arity: Int, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value != null
}

/** The modal's expired-request event under the name FlowCollectorTask kind 8 emits it by (the delegate's onRequestExpired). */
typealias RequestModel = ExpiredRequest
