// Stand-in for kotlinx channels' trySend as merged code calls it: offers the value without suspending (dropped when the channel is full or closed).
package unnamed

import kotlinx.coroutines.channels.SendChannel

object ChannelOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun send(channel: Any?, value: Any?): Any? = (channel as SendChannel<Any?>).trySend(value)
}
