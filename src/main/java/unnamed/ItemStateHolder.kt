package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Walks a list of item sources and reports the latest state to [onResult].
 */
class ItemStateHolder(
    val items: List<ItemSource>,
    initialState: Any?,
    val settings: LoadSettings,
    processor: ItemProcessor,
    val onResult: (StateSnapshot) -> Unit,
    onAction: ActionHandler,
) : StateReader {
    val stateFlow = StateFactory.create(initialState)
    var isInitial = true

    suspend fun loadItems() {
        try {
            // The items are only walked; none of them is asked for a state here.
            for (item in items) {
            }
        } finally {
            // Runs on cancellation too; active is read before anything else, so a cancelled load
            // still reports the current value, flagged as inactive.
            val active = coroutineContext.isActive
            isInitial = false
            onResult.invoke(StateSnapshot(stateFlow.value, active))
        }
    }

    override fun getValue(): Any? = stateFlow.value
}
