/*
 * Serves two lookups over a lazy list holder, chosen by caseIndex. Case 0 maps a key to its item
 * index, and any other case treats the value as an index, checks its bounds and launches a scroll
 * to it.
 */
package unnamed

import kotlinx.coroutines.launch

class LazyListIndexLookup(val listState: LazyListHolder, val caseIndex: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val state = listState
        when (caseIndex.toInt()) {
            0 -> {
                val items = state.itemsProvider.invoke() as LazyListItems
                val count = items.count()
                var i = 0
                // A linear scan returns the first index whose key equals the value, or -1 when no
                // key matches; keys [a, b, c] with value b give 1.
                while (true) {
                    if (i < count) {
                        if (!items.getKey(i).equals(value)) {
                            i++
                            continue
                        }
                    } else {
                        i = -1
                    }
                    return i
                }
            }
            else -> {
                val index = value as Int
                val items = state.itemsProvider.invoke() as LazyListItems
                // With 3 items the valid range is [0, 3), so index 3 or -1 goes to Checks.fail
                // before any scroll is launched.
                if (index < 0 || index >= items.count()) {
                    Checks.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + items.count() + ")")
                }
                state.scope().launch(block = ScrollToIndexLambda(state, index, null, 2.toByte()))
                // launch returns without waiting, so TRUE means the scroll was started, not that
                // it finished.
                return java.lang.Boolean.TRUE
            }
        }
    }
}
