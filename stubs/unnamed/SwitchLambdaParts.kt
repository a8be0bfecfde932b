// Stand-ins for library pieces that SwitchLambda's kinds act on: a drag track, a view's scope and its disposal, no-op and
// flow disposals, reconnect and teardown holders, a task queue, a registration, and the font matcher's family and result types.
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A drag track: its state takes drag deltas (converted) over its update channel. */
interface Track {
    val state: State

    interface State {
        val updates: Any?

        fun convert(delta: Float): Any?
    }
}

/** A view's coroutine scope, cancelled when the view leaves. */
interface ViewCoroutineScope {
    val scope: CoroutineScope
}

/** A disposal that runs [task] (the host it was made for is kept). */
class ViewFlow(val host: Any?, val task: () -> Any?) : DisposableEffectResult {
    override fun dispose() {
        task()
    }
}

/** A disposal with nothing to undo. */
class NoOpAction(val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}

/** The pending reconnect task (cancelled when the reconnect is dropped). */
interface ReconnectHolder {
    var pendingTask: Job?
}

/** The waiter of a reconnect (completed when it is dropped). */
interface ReconnectState {
    var pending: CompletableDeferred<Unit>?
}

/** Something that tears down what it set up. */
interface TeardownHolder {
    fun teardown()
}

/** An owner of queued tasks. */
interface TaskOwner {
    val tasks: MutableCollection<Any?>
}

/** A task in a [TaskOwner]'s queue. */
interface QueuedTask

/** A registration in a registry (removed when no longer wanted). */
interface Registration

/** A font family made of a list of fonts (FontListFontFamily). */
interface ShapeTokenList {
    val items: List<*>
}

/** The default font family: the platform picks the typeface by weight and style. */
interface WildcardToken

/** A resolved typeface (or other value) and whether it may be cached. */
class ResolvedValue(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

/** A shape's outline as a draw call takes it. */
interface ShapeOutline

/** A pipeline's attachment point (kind 10): the holder it is attached to, or the provider of the value to attach to. */
class Pipeline(@JvmField var holder: Any?, @JvmField val provider: Provider?) {
    /** Hands out the current value. */
    fun interface Provider {
        fun current(): Any?
    }
}

/** A registry whose entries are undone one by one. */
interface EntryRegistry {
    val entries: MutableList<RegistryEntry>
}

/** Undoes a registration in [registry]: the entries it was made for are removed. */
class EntryHandle(@JvmField val entry: RegistryEntry?, @JvmField val registry: EntryRegistry) : () -> Unit {
    override fun invoke() {
        registry.entries.removeAll { it === entry || it.handle === this }
    }
}

/** What a pipeline's attachment leaves when its effect leaves (kind 0): the request's entries are undone. */
class EffectDisposal(@JvmField val pipeline: Pipeline, @JvmField val request: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (request as? EntryRegistry)?.entries?.toList()?.forEach { it.unregister() }
    }
}

/** Takes a list of converted records (kind 21). */
fun interface ListCallback {
    operator fun invoke(records: List<Any>)
}

/** A record that carries a name. */
interface NamedRecord {
    val name: String
}

/** A record that carries a number and its label. */
interface NumberRecord {
    val number: Long
    val label: String?
}

/** What a pipeline's registry entry is attached to (kind 10): the holder, or the provider's current value. */
fun interface EntryAttachable {
    fun attach(entry: RegistryEntry?)
}

/** Attaches [entry] to [target] (SwitchLambda kind 10). */
fun TaggedHolder.Companion.attach(target: Any?, entry: RegistryEntry?) = (target as EntryAttachable).attach(entry)
