package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The locations screen's producer (kind 5): loads the countries for each ready key and refresh,
 * and sends the screen state built from them, the recent places and the current exit.
 */
class FlowProducer(
    val viewModel: LocationsViewModel,
    val locations: Flow<*>,
    val recents: List<LastExit>?,
    val currentExit: StateFlow<LastExit?>,
    val continuation: Any?,
    val kind: Int,
) : suspend (ProducerScope<LocationsState?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<LocationsState?>) {
        val model = viewModel
        val truth = model.locationTruth
        scope.launch {
            combine(model.catalogue.status, model.refreshCounter) { status, _ -> status }.collectLatest { status ->
                val key = (status as? CatalogueReady)?.key ?: return@collectLatest
                // Cached countries are shown at once; the loading status shows only without them.
                model.catalogue.cachedCountries(key)?.let { truth.value = Shown(key, it) }
                CatalogueStates.showStatus(truth, CatalogueLoading)
                try {
                    truth.value = Shown(key, model.catalogue.loadCountries(key))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    CatalogueStates.showStatus(truth, CatalogueEmpty)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        combine(truth, locations as Flow<Any?>, currentExit) { catalogue, recent, exit ->
            model.buildState(catalogue, (recent as List<LastExit>?) ?: recents ?: emptyList(), exit)
        }.collect { scope.send(it) }
    }
}
