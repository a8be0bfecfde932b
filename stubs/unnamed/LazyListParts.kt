// Stand-ins for a lazy list's semantics state as an index lookup reads it: where its items come from and the scope its
// scrolls run in; and its items (how many, and the key of each).
package unnamed

import kotlinx.coroutines.CoroutineScope

interface LazyListHolder {
    val itemsProvider: () -> Any?

    fun scope(): CoroutineScope

    /** Scrolls so that the item at index comes first; the stand-in composes every item, so what is shown stays the same. */
    suspend fun scrollToItem(index: Int) {}
}

interface LazyListItems {
    fun count(): Int

    fun getKey(index: Int): Any
}
