package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * An R8-merged name. Kind 23 is the city list's producer: it loads the country's cities for each
 * ready key and retry, and sends the screen state built from them and the sort mode. For
 * BaseScheduler it is the task a worker runs.
 */
class Task(
    val owner: Any?,
    val kind: Int,
) : suspend (ProducerScope<CitiesState?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProducerScope<CitiesState?>) {
        val repository = owner as CityCatalogueRepository
        val cached = repository.cachedState as MutableStateFlow<CatalogueState?>
        scope.launch {
            combine(repository.dataStore.status, repository.progressState) { status, _ -> status }.collectLatest { status ->
                val key = (status as? CatalogueReady)?.key ?: return@collectLatest
                try {
                    repository.loadAndPublish(key, cached)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CatalogueStates.showStatus(cached, CatalogueEmpty)
                }
            }
        }
        combine(repository.cachedState, repository.modeState) { state, mode -> repository.toUiState(state, mode) }
            .collect { scope.send(it) }
    }
}
