/*
 * For kinds 0 and 1, sends a MirrorFound wrapping the route from findMirror(null) to the channel;
 * any other kind sends the result of tryMirrors() instead.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

suspend fun TypedChannel.channelSendCoroutine(kind: Byte, channel: Channel<Any?>) {
    when (kind) {
        0.toByte(), 1.toByte() -> {
            val route = this.findMirror(null) as MirrorRoute
            val update = MirrorFound(route)
            channel.send(update)
        }
        else -> {
            val next = this.tryMirrors()
            channel.send(next)
        }
    }
}
