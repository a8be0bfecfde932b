/*
 * A suspend function object that ignores the scope it is given and passes the channel to the
 * owner's consume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal class ChannelConsumer(
    private val consumer: ChannelOwner,
    private val channel: Channel<Event?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        consumer.consume(channel)
    }
}
