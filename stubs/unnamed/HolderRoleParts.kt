// Stand-ins for library pieces merged into ObfuscatedHolder's other roles: coil's target size and error result, a weak
// reference table, copyable array records and their owner, keyed classes, and okhttp's WebSocket streams, writer, ping and
// named tasks (with the client's name). CopyContext is R8-merged: a record copy's context and kotlin-reflect's flexible-type factory.
package unnamed

import android.graphics.drawable.Drawable
import java.io.Closeable
import java.lang.ref.Reference

/** coil's Size: a width and a height, each a pixel count or [UndefinedDimension]. */
data class TargetSize(@JvmField val width: Any, @JvmField val height: Any) {
    companion object {
        @JvmField
        val ORIGINAL = TargetSize(UndefinedDimension, UndefinedDimension)
    }
}

/** coil's ErrorResult: the drawable shown for a failed [request], and why it failed. */
class ErrorOutcome(@JvmField val drawable: Drawable?, @JvmField val request: ImageRequestData, @JvmField val throwable: Throwable)

/** A table of references, cleared through a reference queue. */
class ReferenceArray(@JvmField var references: Array<Reference<*>?>) {
    @JvmField
    var size: Int = 0
}

class CopyContext {
    companion object {
        /** A type between [lower] and [upper]; equal bounds give the bound itself. */
        @JvmStatic
        fun flexibleType(lower: SimpleTypeValue, upper: SimpleTypeValue): UnwrappedTypeValue =
            if (lower == upper) lower else FlexibleTypeValue(lower, upper)
    }
}

/** An entry of an array record: copied for a context, and giving its derived value. */
interface CopyableEntry {
    fun copyFor(context: CopyContext): CopyableEntry

    fun derivedCopy(): Any?
}

/** A record of entries at a version, with the values derived from them and how often it may still be reused. */
class ArrayRecord : RecordValue {
    @JvmField
    var version: Int = 0

    @JvmField
    var entries: Array<CopyableEntry>? = null

    @JvmField
    var derived: Array<Any?>? = null

    @JvmField
    var pendingReuses: Int = 0

    @JvmField
    var extra: CopyableEntry? = null
}

/** Who owns records, and the context they are copied for. */
interface RecordOwner {
    val context: Any?
}

/** A class known by a key name. */
interface KeyedClass {
    fun keyName(): String
}

/** The HTTP client's name, as it names its WebSocket threads. */
object ClientInfo {
    const val clientName: String = "OkHttp"
}

/** okhttp's WebSocket streams of an upgraded exchange: client side ([first]), its source ([second]) and sink ([third]). */
class StreamHolder(exchange: Any?) : Closeable {
    @JvmField
    val first: Boolean = true

    @JvmField
    val second: Any? = (exchange as? Pair<*, *>)?.first

    @JvmField
    val third: Any? = (exchange as? Pair<*, *>)?.second

    override fun close() {
        (second as? Closeable)?.let { HttpUtil.closeQuietly(it) }
        (third as? Closeable)?.let { HttpUtil.closeQuietly(it) }
    }
}

/** Runs the session's writer over its queued messages. */
class WriterTask(private val session: WebSocketSession) : Runnable {
    override fun run() = session.runWriter()
}

/** Queues a ping on the session and gives the delay to the next one (kind 2: the repeating ping). */
class PingTask(private val session: WebSocketSession, private val intervalNanos: Long, private val kind: Byte) : () -> Long {
    override fun invoke(): Long {
        synchronized(session) {
            if (session.failure != null) return -1L
            session.messageQueue.add(PING)
        }
        session.runWriter()
        return intervalNanos
    }

    private companion object {
        val PING = ByteArray(0)
    }
}

/** A task with the name it runs under. */
class NamedTask(@JvmField val name: String, @JvmField val block: () -> Long)
