package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RequestSender(val state: ClipboardViewModel) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        state.awaitReady()
        val details = state.selectedTextWithRange()
        if (details != null) {
            val word = details.first as String
            val id = (details.second as TextRangeValue).packedValue
            val repository = state.textActionHandler
            if (repository != null) {
                val repo = repository as CoroutineDispatcherHolder
                // The classification runs only for a non-empty text and a range that is not collapsed. Otherwise
                // details are loaded but nothing is fetched.
                if (word.length != 0 && !TextRangeValue.isCollapsed(id)) {
                    val action = TimedActionCoroutine(repo, word, id, null)
                    // DispatchedBlockCoroutine is a suspend lambda object and serves as the block itself
                    withContext(repo.dispatcher, DispatchedBlockCoroutine(repo, action, null, 8) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
        // Set even when details or repository were null or the task was skipped.
        state.initialLoad = true
    }
}
