// Stand-ins for a lifecycle event effect: the event it waits for (a LifecycleEvent), the observer that runs the callback
// when that event arrives, and the disposer that removes the observer (kind 2) or an entry from an observer list (when
// built with the list).
package unnamed

typealias LifecycleEventSpec = LifecycleEvent

/** Runs onEvent each time the lifecycle sends the event; the holder keeps what the effect needs while it runs. */
class LifecycleEventObserverImpl(
    private val event: LifecycleEvent,
    @JvmField val holder: Any?,
    private val onEvent: (Any?) -> Any?,
) : LifecycleListener {
    override fun onStateChanged(source: EventScope, event: LifecycleEvent) {
        if (event == this.event) {
            onEvent(event)
        }
    }
}

class DisposeCallback private constructor(
    private val kind: Byte,
    private val owner: Any?,
    private val observer: Any?,
    private val list: MutableCollection<Any?>?,
) : DisposableEffectResult {
    /** Removes entry from the observers when disposed. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: Any?, entry: Any?, observers: Any?) : this(0, owner, entry, observers as MutableCollection<Any?>)

    /** Kind 2: removes the observer from the host's lifecycle when disposed. */
    constructor(host: EventScope, observer: LifecycleListener, holder: Any?, kind: Byte) : this(kind, host, observer, null)

    override fun dispose() {
        when (kind.toInt()) {
            0 -> list?.remove(observer)
            2 -> (owner as EventScope).lifecycle().removeObserver(observer)
            else -> throw IllegalStateException("DisposeCallback kind $kind")
        }
    }
}

/** Two identifiers of a request. */
class IdentifierPair(@JvmField val first: Any?, @JvmField val second: Any?)

/** What a semantics click launches work on. */
interface ClickTarget
