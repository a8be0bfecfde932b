// Stand-ins for library pieces that merged lambdas (FunctionReferenceDispatcher, DispatchTask) act on: a stream's events as a relay
// gets them, the text and filter fields' view models of the wallet modal's lists, a selection's view model, a hosted
// item's host, a packed pointer position, androidx.window's metrics defaults, okhttp's HTTP/2 ping writer and the sign
// SDK's session-authenticate responder. Each holds only what the lambdas read and write.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** An event of a stream: an item, a failure, its end or its cancel. */
sealed interface StreamEvent

class StreamItem(@JvmField val value: Any?) : StreamEvent

/** A value a stream carries. */
interface StreamValue

class StreamFailure(@JvmField val error: Throwable?) : StreamEvent

object StreamClosed : StreamEvent

object StreamCancelled : StreamEvent

/** A text field's view model: the text as typed. */
class TextInputViewModel {
    val text = MutableStateFlow("")

    fun onTextChange(value: String) {
        text.value = value
    }
}

/** An input field's view model: the input as typed. */
class InputFieldViewModel {
    val input = MutableStateFlow("")

    fun onInput(value: String) {
        input.value = value
    }
}

/** A filtered list's view model: its state holds the query. */
class FilterViewModel {
    data class UiState(val query: String = "")

    val uiState = MutableStateFlow(UiState())
}

/** A selection made in a list (item: what was chosen). */
class SelectionEvent(@JvmField val item: Any?)

class SelectionViewModel {
    val selected = MutableStateFlow<Any?>(null)
}

/** Something that hosts one item, as a state. */
interface ItemHost {
    val item: State
}

/** A pointer position packed in a Long (x high 32 bits, y low, as float bits). */
class PackedPosition(@JvmField val packedValue: Long)

/** androidx.window's default metrics calculator: the density helper the strategies are given. */
object WindowMetricsDefaults {
    @JvmField
    val calculator = Calculator()

    class Calculator {
        /** Reads a context's display density. */
        val densityCompat = { context: android.content.Context -> context.resources.displayMetrics.density }
    }
}

/** okhttp's HTTP/2 connection as its ping task sees it: the frame writer, and failing the connection. */
class ConnectionHandler(@JvmField val writer: PingWriter) {
    @Volatile
    var failure: java.io.IOException? = null

    fun fail(connectionCode: okhttp3.internal.http2.ErrorCode, streamCode: okhttp3.internal.http2.ErrorCode, e: java.io.IOException?) {
        failure = e ?: java.io.IOException("connection failed: $connectionCode")
        writer.close()
    }
}

/** Writes HTTP/2 PING frames (type 6, 8 bytes of payload, flag 1 for an ack) on stream 0. */
class PingWriter(private val sink: okio.BufferedSink) : java.io.Closeable {
    @Synchronized
    fun sendPing(payload1: Int, payload2: Int, ack: Boolean) {
        sink.writeByte(0).writeByte(0).writeByte(8)
        sink.writeByte(6).writeByte(if (ack) 1 else 0).writeInt(0)
        sink.writeInt(payload1).writeInt(payload2)
        sink.flush()
    }

    override fun close() = sink.close()
}

/** The sign SDK's session-authenticate responder (BranchLambda kind 4): its logger and the stores of verify contexts. */
class AuthContext(@JvmField val logger: com.valtatix.foundation.util.Logger, @JvmField val storage: StorageRepositories)

/** What loads the item of a request (FunctionReferenceDispatcher kind 16; the tree's ItemResolver is another class, an outbound's entry writer). */
fun interface ItemRequestResolver {
    fun resolve(request: ItemRequest): Any?
}
