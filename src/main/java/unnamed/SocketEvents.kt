package unnamed

/** A message of a web socket: text, or bytes (ByteArrayContent when sent, BinaryMessage when received). */
interface OutgoingMessage

class TextMessage(@JvmField val text: String) : OutgoingMessage

class BinaryMessage(@JvmField val bytes: ByteArray) : OutgoingMessage

/** What a web socket reports. */
sealed class SocketEvent

class SocketOpened(val payload: Any?) : SocketEvent()

class SocketMessage(val message: OutgoingMessage) : SocketEvent()

class SocketClosing(val shutdown: CloseInfo) : SocketEvent()

class SocketClosed(val shutdown: CloseInfo) : SocketEvent()

class SocketFailed(val throwable: Throwable) : SocketEvent()

/** The close code and reason of a web socket. */
class CloseInfo(val code: Int, val reason: String)

/** What a relay connection reports, from its socket's events. */
class ConnectionOpened(val payload: Any?)

class MessageReceived(val data: Any)

class ConnectionClosing(val info: CloseInfo)

class ConnectionClosed(val info: CloseInfo)

class ConnectionFailed(val throwable: Throwable)

/** A received binary message; its bytes are not passed on. */
class BinaryPayload
