// Stand-in for the block that turns a reactive-streams Publisher into a coroutine Flow (kotlinx-coroutines-reactive's asFlow).
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class PublisherFlowBlock(
    private val stream: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val items = Channel<Any?>(Channel.UNLIMITED)
        (stream as Publisher<Any?>).subscribe(object : Subscriber<Any?> {
            // Requests every item at once; kotlinx-coroutines-reactive's asFlow requests in
            // batches sized by its buffer.
            override fun onSubscribe(subscription: Subscription) = subscription.request(Long.MAX_VALUE)

            override fun onNext(item: Any?) {
                items.trySend(item)
            }

            override fun onError(error: Throwable) {
                items.close(error)
            }

            override fun onComplete() {
                items.close()
            }
        })
        for (item in items) collector.emit(item)
    }
}
