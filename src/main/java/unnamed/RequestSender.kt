package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RequestSender(val state: WordDetailsState) : suspend () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        state.loadDetails()
        val details = state.getDetails()
        if (details != null) {
            val word = details.word as String
            val id = (details.id as TimedText).packedValue
            val repository = state.repository
            if (repository != null) {
                val repo = repository as DefaultGuessingGameRepository
                // The repository task runs only for a non-empty word and a specified id. Otherwise
                // details are loaded but nothing is fetched.
                if (word.length != 0 && !TimedText.isUnspecified(id)) {
                    val action = TimedActionCoroutine(repo, word, id, null)
                    // RepositoryTask is a suspend lambda object and serves as the block itself
                    withContext(repo.ioContext, RepositoryTask(repo, action, null, 8) as suspend CoroutineScope.() -> Any?)
                }
            }
        }
        // Set even when details or repository were null or the task was skipped.
        state.initialLoad = true
    }
}
