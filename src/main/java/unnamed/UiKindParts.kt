package unnamed

/*
 * What the UI kinds of MultiActionLambda (1, 4, 5, 9 to 11, 13) and ConfigBuilderFunction (0 to
 * 2) hold and build: library parts R8 merged into those classes. Nothing in the tree constructs
 * these kinds; each part has only the members they use.
 */

/** Listeners that can be taken off again. */
interface ListenerRegistry {
    fun unregister(listener: RegisteredListener)
}

interface RegisteredListener

/** An item source and the scope it is shown in, for an item callback (kind 6). */
class ActionPair(@JvmField val source: Any?, @JvmField val scope: Any?, @JvmField val kind: Int)

/** A list shown as sections, each a list of items. */
interface SectionedList {
    val sections: List<*>
}

/** What a section's item is shown with. */
interface ItemHandler

/** The item of a section at an index (kind 10: the item itself). */
class ListLookupLambda(@JvmField val list: List<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = list[index as Int]
}

/** The content of a section's item: the section, its position and the handler. */
class SectionItemContent(@JvmField val section: List<*>, @JvmField val index: Int, @JvmField val handler: ItemHandler)

/** A dispose action that undoes a registration of [second] with [first] (kinds 12, 13). */
class PairDisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

/** A cache whose entries change under its lock. */
interface GuardedCache {
    val lock: Any?
    val entries: Any?
}

typealias EntryMap = MutableMap<Any?, Any?>

interface CacheValue {
    fun hasValue(): Boolean
}

/** A delta summed up until it is handed on. */
interface DeltaAccumulator {
    var pendingDelta: Float
}

/** Attaches itself to a view. */
interface ViewAttacher {
    fun attach(view: android.view.View)
}

/* ConfigBuilderFunction's kinds 0 to 2. */
interface FlagTarget {
    fun setFlag(flag: Boolean)
}

interface FlagApplier {
    fun applyFlag(flag: Boolean)
}

/** Two flags set together (kind 0). */
class DualToggle(@JvmField val first: FlagApplier, @JvmField val second: FlagTarget)

/** A source bound to what its flag was set on (kinds 0 and 1). */
class SourceBinding(@JvmField val source: Any?, @JvmField val target: Any?, @JvmField val kind: Byte)

/** A value handler of kind 2; its body is not in the tree. */
class HandlerLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = FragmentCalls.missing("HandlerLambda kind $kind")
}
