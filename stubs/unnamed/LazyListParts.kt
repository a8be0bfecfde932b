// Stand-ins for a lazy list's semantics state as an index lookup reads it: where its items come from and the scope its
// scrolls run in; and its items (how many, and the key of each).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface LazyListHolder {
    val itemsProvider: () -> Any?

    fun scope(): CoroutineScope
}

interface LazyListItems {
    fun count(): Int

    fun getKey(index: Int): Any
}
