package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Walks a list of item sources and reports the latest state to [onResult].
 */
class ItemStateHolder(
    val items: List<*>,
    initialState: Any?,
    val settings: LoadSettings,
    processor: ItemProcessor,
    val onResult: (ResolvedValue) -> Any?,
    val onAction: ActionHandler,
) : StateReader {
    val stateFlow = StateFactory.create(initialState)
    var isInitial = true

    suspend fun loadItems() {
        try {
            // The first item that loads becomes the value, with the request's synthesis applied.
            for (item in items) {
                val loaded = onAction.load(item) ?: continue
                stateFlow.value = SharedUtils.applyFontSettings(settings.variations, loaded, item, settings.weight, settings.style)
                return
            }
        } finally {
            // Runs on cancellation too; active is read before anything else, so a cancelled load
            // still reports the current value, flagged as inactive.
            val active = coroutineContext.isActive
            isInitial = false
            onResult.invoke(ResolvedValue(stateFlow.value, active))
        }
    }

    override fun getValue(): Any? = stateFlow.value
}
