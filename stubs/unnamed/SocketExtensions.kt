// Stand-in for okhttp's WebSocketExtensions: the permessage-deflate parameters a server answered with.
package unnamed

data class SocketExtensions(
    @JvmField val perMessageDeflate: Boolean,
    @JvmField val clientMaxWindowBits: Int?,
    @JvmField val clientNoContextTakeover: Boolean,
    @JvmField val serverMaxWindowBits: Int?,
    @JvmField val serverNoContextTakeover: Boolean,
    @JvmField val unknownValues: Boolean,
)
