// Stand-in for okhttp's RealWebSocket as its upgrade callback (ObfuscatedHolder) drives it: the upgrade check, the negotiated
// extensions, the reader and writer it is given, the queue of messages and close, and failing. No frames travel on this host.
package unnamed

import java.io.IOException
import java.net.ProtocolException
import java.util.ArrayDeque
import java.util.Random

class WebSocketSession(
    @JvmField val listener: Listener,
    @JvmField val random: Random,
    @JvmField val pingIntervalMillis: Long,
    @JvmField val minimumDeflateSize: Long,
    @JvmField val taskQueue: TaskQueue,
) {
    @JvmField var extensions: SocketExtensions? = null
    @JvmField val messageQueue = ArrayDeque<Any>()
    @JvmField var name: String? = null
    @JvmField var streams: Any? = null
    @JvmField var writer: FrameWriter? = null
    @JvmField var writerTask: Any? = null
    @JvmField var reader: FrameReader? = null
    @JvmField var receivedCloseCode = -1
    @JvmField var failure: Exception? = null
    private var closeSent = false

    /** Who hears the session's events ([target]). */
    class Listener(@JvmField val target: Any?)

    /** Where the session's repeating tasks (the ping) are scheduled. */
    fun interface TaskQueue {
        fun schedule(task: Any, delayNanos: Long)
    }

    /** The answer must switch protocols to a WebSocket; the exchange's streams are returned. */
    @Throws(IOException::class)
    fun checkUpgrade(response: HttpResponse): Any? {
        if (response.code != 101) throw ProtocolException("Expected HTTP 101 response but was '${response.code}'")
        if (!"Upgrade".equals(response.headers.get("Connection"), ignoreCase = true)) {
            throw ProtocolException("Expected 'Connection' header value 'Upgrade' but was '${response.headers.get("Connection")}'")
        }
        if (!"websocket".equals(response.headers.get("Upgrade"), ignoreCase = true)) {
            throw ProtocolException("Expected 'Upgrade' header value 'websocket' but was '${response.headers.get("Upgrade")}'")
        }
        return streams
    }

    /** Queues a close; false once one was queued. */
    @Synchronized
    fun close(code: Int, reason: String?): Boolean {
        if (closeSent || failure != null) return false
        closeSent = true
        messageQueue.add(Pair(code, reason))
        return true
    }

    /** Hands the queued messages to the writer; with no frames on this host they stay queued. */
    fun runWriter() {
    }

    /** The read loop ended: the streams are closed. */
    fun finishReader() {
        (streams as? java.io.Closeable)?.let { HttpUtil.closeQuietly(it) }
    }

    companion object {
        /** The session failed ([where] tells at which step): it keeps the failure and closes its streams. */
        @JvmStatic
        fun fail(session: WebSocketSession, e: Exception, where: Int) {
            synchronized(session) {
                if (session.failure != null) return
                session.failure = e
            }
            session.finishReader()
        }
    }
}
