// Stand-ins for listener holders of merged lambdas: a host whose listeners callbacks are added to, a downstream subscriber
// told when a stream completes, a mapper of entries, and a resolver of item requests.
package unnamed

class ListenerHost {
    @JvmField
    val listeners = ArrayList<(Any?) -> Any?>()
}

fun interface CompletionListener {
    fun onComplete()
}

fun interface EntryMapper {
    fun map(entry: Any?): Any?
}

/** A request for an item, handed to the resolver that loads it. */
interface ItemRequest
