package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Kinds 0 and 1 send a route update; any other kind sends the next item.
 */
suspend fun ChannelOwner.channelSendCoroutine(kind: Byte, channel: Channel<Any?>) {
    when (kind) {
        0.toByte(), 1.toByte() -> {
            val route = this.requestRoute(null) as MirrorRoute
            val update = RouteUpdate(route)
            channel.send(update)
        }
        else -> {
            val next = this.nextItem()
            channel.send(next)
        }
    }
}
