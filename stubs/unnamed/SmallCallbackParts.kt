// Stand-ins for small holders merged UI lambdas read: a labelled item, a callback holder, an input item, and what takes
// navigation entries.
package unnamed

/** An item with a label (its accessibility label starts with it). */
interface LabeledItem {
    val label: String
}

/** Holds a callback. */
class CallbackHolder(@JvmField val callback: () -> Any?)

/** An input row that can take the selection when focused. */
interface InputItem

/** Takes a navigation entry. */
fun interface EntryConsumer {
    fun accept(entry: Any?)
}
